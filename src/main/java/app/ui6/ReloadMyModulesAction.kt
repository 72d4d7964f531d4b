package app.ui6

import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiCall
import app.community2.CloudApiClient
import app.community2.getCloudInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/**
 * Reloads the "my modules" sheet's list (`ModalBottomSheetContent`): the signed-in account's modules (its profile's
 * id, then that user's modules, [CloudApiCall.fetchUserModules]): the list into [modulesState], its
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
            // The account's own modules: its id from its profile, then that user's module listing.
            val result = when (val me = apiClient.getCloudInfo()) {
                is AuthSuccess -> withContext(Dispatchers.IO) { CloudApiCall(me.value.get("id")?.asInt ?: 0, apiClient).fetchUserModules() }
                is AuthError -> me
            }
            when (result) {
                is AuthSuccess -> {
                    modulesState.value = result.value.first
                    countState.intValue = result.value.first.size
                }
                is AuthError -> errorState.value = result.message
            }
            busy.value = false
        }
    }
}
