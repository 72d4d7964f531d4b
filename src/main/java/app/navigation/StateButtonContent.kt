package app.navigation

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * A busy-aware button label (a button's RowScope content): a small progress indicator while [busy] is true, else the
 * label of [kind] (8: the API key dialog's "test", 20: the update dialog's "confirm").
 */
class StateButtonContent(private val busy: MutableState<*>, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        if (busy.value == true) {
            CircularProgressIndicator(Modifier.size(18.dp))
        } else {
            Text(if (kind == 8) Strings.test else Strings.confirm)
        }
    }
}
