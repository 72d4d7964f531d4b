package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.brimevo.core.i18n.Strings

/** The admin password field's error line (AdminPasswordScreen, kind 0): the attempts left of the five allowed. */
class ComposeFieldLambda(val attemptsState: MutableIntState, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(Strings.wrongPasswordAttemptsRemaining.format((5 - attemptsState.intValue).coerceAtLeast(0)))
    }
}
