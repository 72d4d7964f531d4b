package app.ui.records

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** A copy button's label (kind 9): "copied" once [state] is true, else "copy". */
class StateContentLambda(private val state: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(if (state.value == true) Strings.copied else Strings.copy)
    }
}
