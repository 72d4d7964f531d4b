package app.ui6

import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import kotlinx.coroutines.launch

/**
 * Reloads the "my modules" sheet's list (`ModalBottomSheetContent`) from the store's module listing
 * ([CloudApiClient.fetchModule], the one modules call there is): the list into [modulesState], its
 * size into [countState], the server's message into [errorState]. [variant] 0 is the header's refresh
 * (the list stays while [refreshingState] is set), any other the error view's retry (the loading view).
 */
class ReloadMyModulesAction(
    private val scope: eg.c_2,
    private val apiClient: CloudApiClient,
    private val refreshingState: a1.g1_2,
    private val loadingState: a1.g1_2,
    private val errorState: a1.g1_2,
    private val modulesState: a1.g1_2,
    private val countState: a1.d1_2,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val busy = if (variant == 0) refreshingState else loadingState
            busy.value = true
            errorState.value = null
            when (val result = apiClient.fetchModule(1)) {
                is AuthSuccess -> {
                    modulesState.value = result.value
                    countState.intValue = result.value.size
                }
                is AuthError -> errorState.value = result.message
            }
            busy.value = false
        }
    }
}
