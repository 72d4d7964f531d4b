package app.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/**
 * A slot driven by one flag (`app.ui.compose3.ModuleContentLambda`): kind 9, a saved version's badge (a check on the
 * current version, else a history icon); kind 17, the option list dialog's title ("select"). Guesses from the callers.
 */
class BooleanContentLambda(private val flag: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 9) Icon(if (flag) Icons.Filled.Check else Icons.Filled.History, contentDescription = null)
        else Text(Strings.select)
    }
}
