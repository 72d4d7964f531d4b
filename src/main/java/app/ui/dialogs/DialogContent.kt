package app.ui.dialogs

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** A sheet's plain body (`DetailScreenContent`, kind 4; sheet content): a close button that turns [shown] off (guess). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class DialogContent(private val shown: MutableState<*>, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?) {
        TextButton(onClick = { (shown as MutableState<Any?>).value = false }) { Text(Strings.close) }
    }
}
