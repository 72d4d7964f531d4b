package ie

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** Kind 19: the delete dialog's cancel button, closing it and clearing its target. */
class a0_2(private val flag: a1.g1_2, private val target: a1.g1_2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TextButton(onClick = {
            flag.value = false
            target.value = null
        }) { Text(Strings.cancel) }
    }
}
