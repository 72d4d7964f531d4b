/*
 * Picks how the authentication UI is shown: mode 0 renders AuthDialog with onBack as its dismiss
 * action, and any other mode renders AuthContent inline.
 */
package app.ui6

import androidx.compose.runtime.Composable
import com.brimevo.ui.viewmodel.AuthViewModel

internal class AuthScreenContent(
    val viewModel: AuthViewModel,
    val onBack: () -> Unit,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> AuthDialog(viewModel = viewModel, onDismiss = onBack)
            else -> AuthContent(viewModel, onBack)
        }
    }

}
