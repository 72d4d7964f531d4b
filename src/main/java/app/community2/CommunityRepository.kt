package app.community2

import app.auth.AuthError
import app.auth.AuthSuccess
import app.auth.TokenManager
import com.brimevo.ui.viewmodel.FormState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * tokenManager is only a constructor parameter; only cloudApi is kept as a property.
 */
class CommunityRepository(
    val cloudApi: CloudApiClient,
    tokenManager: TokenManager
) {
    /** The cloud client under the name the module publish (MultiTaskCoroutine 27) uses. */
    val apiClient: CloudApiClient get() = cloudApi

    private val _devices = MutableStateFlow<List<DeviceInfo>>(emptyList())
    /** The account's signed-in devices as last loaded by [refreshAll]. */
    val devices: StateFlow<List<DeviceInfo>> = _devices.asStateFlow()

    /** Reloads the account's cloud data (its devices); a failed load keeps what was there. */
    suspend fun refreshAll() {
        val result = cloudApi.getDevices()
        if (result is AuthSuccess) _devices.value = result.value
    }

    /** Redeems [code]: the server's message as success or error. */
    suspend fun activate(code: String): FormState = when (val result = cloudApi.activateCode(code)) {
        is AuthSuccess -> FormState.Success(result.value.message)
        is AuthError -> FormState.Error(result.message)
    }

    /** Signs the device with server id [id] out of the account, then reloads the list. */
    suspend fun removeDevice(id: Int): FormState {
        val result = cloudApi.runInIo(ApiCallLambda(id, cloudApi, null, 19))
        refreshAll()
        return when (result) {
            is AuthSuccess -> FormState.Success(result.value as String)
            is AuthError -> FormState.Error(result.message)
        }
    }
}
