package j3

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** A dialog's close button as the compiled form builds it (kind 16: the rules card's template dialog): closes [shown]. */
class d_2(val shown: MutableState<Boolean>, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TextButton(onClick = { shown.value = false }) { Text(Strings.close) }
    }
}
