package app.ui.compose3

import app.config2.ActionLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import components.AuthDialog
import handlers.ValueChangeLambda

/**
 * Variant 0 renders a password dialog, and every other value renders an inline column with the
 * field and its messages.
 */
class AdminPasswordScreen(
    private val password: String,
    private val onSubmit: () -> Unit,
    private val onDismiss: () -> Unit,
    private val passwordState: MutableState<String>,
    private val attemptsState: MutableIntState,
    private val visibleState: MutableState<Boolean>,
    private val variant: Int,
) {
    @Composable
    fun Content() {
        when (variant) {
            // The confirm handler is rebuilt only when password, onSubmit or onDismiss changes.
            // The state holders it also receives are the same objects for the whole life of this
            // instance. Confirm also stays disabled while the field is empty.
            0 -> AuthDialog.passwordDialog(
                onConfirm = remember(password, onSubmit, onDismiss) {
                    ActionLambda(password, onSubmit, onDismiss, passwordState, attemptsState, visibleState)
                },
                // Input is locked after five failed attempts.
                confirmEnabled = passwordState.value.isNotEmpty() && attemptsState.intValue < 5,
                title = Strings.confirmExit,
            )
            else -> Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = Strings.enterAdminPasswordToExit,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // visibleState drives both the error styling and the supporting text, so the two
                // always appear together.
                OutlinedTextField(
                    value = passwordState.value,
                    onValueChange = remember { ValueChangeLambda(passwordState, visibleState, 8) },
                    modifier = Modifier.fillMaxWidth(),
                    label = ComposeSlotLambda3.PasswordLabelText,
                    placeholder = ComposeSlotLambda3.EnterPasswordPlaceholderText,
                    supportingText = if (visibleState.value) ComposeFieldLambda(attemptsState, 0) else null,
                    isError = visibleState.value,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = remember(password, onSubmit, onDismiss) {
                            // The Done key gets the same six inputs as the dialog's confirm
                            // handler and is keyed the same way.
                            ActionLambda(password, onSubmit, onDismiss, passwordState, attemptsState, visibleState)
                        },
                    ),
                    singleLine = true,
                )
                // The limit of 5 matches confirmEnabled in the dialog variant, so change both
                // together.
                if (attemptsState.intValue >= 5) {
                    Text(
                        text = Strings.tooManyAttemptsTryLater,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
