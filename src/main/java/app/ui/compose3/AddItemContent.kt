package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.runContent
import com.brimevo.core.i18n.Strings

/** The add item at the end of the reference image row: a button that opens the image picker. */
class AddItemContent(val imagePicker: e.h_2, val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        TextButton(onClick = { imagePicker.launch("image/*") }) { Text(Strings.addImage) }
}
