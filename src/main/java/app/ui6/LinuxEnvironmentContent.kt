/*
 * Draws one button of the Linux environment dialog. Mode 0 gives the confirm button in the action
 * colour; any other mode gives the plain dismiss button. Both pass the same scope, state holders
 * and manager to LinuxEnvironmentAction, along with 0 or 1 to match.
 */
package app.ui6

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.theme.ActionColor
import com.brimevo.core.linux.LinuxEnvironmentManager
import kotlinx.coroutines.CoroutineScope

class LinuxEnvironmentContent(
    private val scope: CoroutineScope,
    private val stateHolder: MutableState<Boolean>,
    private val linuxManager: LinuxEnvironmentManager,
    private val visibleState: MutableState<Boolean>,
    private val mode: Int,
) {

    @Composable
    operator fun invoke() {
        // Every mode other than 0, not just 1, falls through to the dismiss button.
        when (mode) {
            0 -> {
                TextButton(
                    onClick = LinuxEnvironmentAction(scope, stateHolder, linuxManager, visibleState, 0),
                    colors = ButtonDefaults.textButtonColors(contentColor = ActionColor),
                    content = LinuxDialogLabels.confirmText,
                )
            }
            else -> {
                TextButton(
                    onClick = LinuxEnvironmentAction(scope, stateHolder, linuxManager, visibleState, 1),
                    content = LinuxDialogLabels.dismissText,
                )
            }
        }
    }
}
