package app.ui.compose3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.brimevo.core.i18n.Strings

/**
 * The admin password field's error line (AdminPasswordScreen, kind 0): the attempts left of the five allowed, as
 * `PeriodTabContent` kind 0 draws it (that file stays pending for its tab slots).
 */
class ComposeFieldLambda(val attemptsState: MutableIntState, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(String.format(Strings.wrongPasswordAttemptsRemaining, 5 - attemptsState.intValue), color = MaterialTheme.colorScheme.error)
    }
}
