package inputs

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import screens.InputFieldState

/** An outlined text input over [state]. */
@Composable
fun InputField(
    state: InputFieldState, modifier: Modifier, readOnly: Boolean, placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?, supportingText: (@Composable () -> Unit)?,
    label: (@Composable () -> Unit)?,
) = OutlinedTextField(
    state.value, state.onValueChange, modifier, readOnly = readOnly, label = label, placeholder = placeholder,
    leadingIcon = leadingIcon, trailingIcon = trailingIcon, supportingText = supportingText, singleLine = true,
)
