package app.ui6

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.community3.AuthCheckJob
import com.brimevo.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.launch

/**
 * The confirm button of the two sign-out dialogs ([AuthEntryLambda]): closes the dialog, signs out (kind 0 this
 * device, as [AuthViewModel.logout]; kind 1 every device, [AuthCheckJob]'s branch 3), then runs [onDone].
 */
class AuthResetAction(
    val viewModel: AuthViewModel,
    val onDone: Function0<Unit>,
    val state: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        state.value = false
        when (kind) {
            0 -> viewModel.logout()
            else -> viewModel.viewModelScope.launch { AuthCheckJob(3, viewModel).run() }
        }
        onDone()
    }
}
