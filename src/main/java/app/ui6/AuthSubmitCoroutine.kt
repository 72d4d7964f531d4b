package app.ui6

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import com.brimevo.ui.viewmodel.FormState

/**
 * Shows the result of a submitted form as a snackbar and resets the form state.
 * On success the dialog is hidden and [onDone] runs as well.
 */
class AuthSubmitCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: AuthViewModel,
    private val onDone: () -> Unit,
    private val formState: State<FormState>,
    private val dialogVisible: MutableState<Boolean>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 resets the first form state of the view model, any other the second
        val resultFlow = if (variant == 0) viewModel.primaryFormState else viewModel.secondaryFormState
        val entry = formState.value
        // The passed form state is read, but the view model's flow chosen above is the one reset.
        if (entry is FormState.Success) {
            val message = (formState.value as FormState.Success).message
            // Because showSnackbar suspends until the snackbar is dismissed, the reset and the
            // dialog close run only afterwards.
            snackbarHostState.showSnackbar(message)
            resultFlow.value = FormState.Idle
            dialogVisible.value = false
            onDone()
        } else if (entry is FormState.Error) {
            val message = (formState.value as FormState.Error).message
            snackbarHostState.showSnackbar(message)
            resultFlow.value = FormState.Idle
        }
    }
}
