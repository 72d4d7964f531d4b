package actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import com.brimevo.core.i18n.Strings

/**
 * The gallery editor's add panel (`GalleryScreenContent` kind 2, kind 13; animated content): a button launching the
 * media picker (input: the image MIME pattern; guess). The context and the three states are held only.
 */
@Suppress("UNUSED_PARAMETER")
class PanelContent(
    private val pickLauncher: Any, private val context: Any, private val dataState: Any, private val statusState: Any,
    private val optionState: Any, private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column {
            TextButton(onClick = { (pickLauncher as e.h_2).launch("image/*") }) { Text(Strings.selectFile) }
        }
    }
}
