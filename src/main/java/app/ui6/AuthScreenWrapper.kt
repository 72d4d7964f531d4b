/*
 * Replays the auth form composable with the arguments captured from its first composition. It acts
 * as the restart lambda that a recompose scope holds, and Compose calls it with a composer
 * whenever that scope must run again.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.util.UiUtils
import com.brimevo.ui.viewmodel.AuthViewModel
import app.community3.AuthResult

class AuthScreenWrapper(
    private val viewModel: AuthViewModel,
    private val usernameField: AuthResult,
    private val passwordField: AuthResult,
    private val title: String,
    private val onTitleChange: (String) -> Unit,
    private val hint: String,
    private val onHintChange: (String) -> Unit,
    private val label: String,
    private val onLabelChange: (String) -> Unit,
    private val iconRes: Int,
    private val onSubmit: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    // Runs the form again when its recompose scope is invalidated.
    override fun invoke(composer: Composer, flags: Int) {
        // Sets the lowest bit of the stored changed mask before updateChangedFlags adjusts it. The
        // defaults mask goes through the same function, so the form reruns with its original
        // parameter state.
        UiUtils.AuthFormContent(
            viewModel = viewModel,
            usernameField = usernameField,
            passwordField = passwordField,
            title = title,
            onTitleChange = onTitleChange,
            hint = hint,
            onHintChange = onHintChange,
            label = label,
            onLabelChange = onLabelChange,
            iconRes = iconRes,
            onSubmit = onSubmit,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(defaults)
        )
    }
}
