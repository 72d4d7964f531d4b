package navigation

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** The start button's label (ModelSelectionContent's third body, kind 26): a spinner while [busyState] is on. */
class DismissLabelContent(private val busyState: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (busyState.value == true) CircularProgressIndicator() else Text(Strings.confirm)
    }
}
