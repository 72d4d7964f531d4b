package actions

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import app.ui6.AppInfoCardContent2

/**
 * The gallery form's app info panel (`GalleryScreenContent` kind 2, kind 13; shown and hidden by its bar): the first
 * commit's app info card, case 1 (name in [dataState], picked icon in [statusState] through [pickLauncher], or an icon
 * of the library in [optionState]). The context is held only.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PanelContent(
    private val pickLauncher: Any, private val context: Any, private val dataState: Any, private val statusState: Any,
    private val optionState: Any, private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        AppInfoCardContent2(
            dataState as MutableState<*>, statusState as MutableState<*>, optionState as MutableState<*>,
            pickLauncher as ActivityResultLauncher<Array<String>>, 1,
        ).invoke(ColumnScope)
    }
}
