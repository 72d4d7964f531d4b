package app.ui6

import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import app.community2.ActivationConfig
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.community2.safeCall
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Saves one activation switch of the published [app] (ToggleHandler): with [checked] before the
 * config the gate itself (`enabled`), with it after the device binding (`device_binding_enabled`).
 * While it runs [loadingState] is true; the saved config goes to [configState], a refusal to [errorState].
 */
class FormSubmitCoroutine private constructor(
    private val client: CloudApiClient,
    private val app: AppStoreItem,
    private val field: String,
    private val checked: Boolean,
    private val config: ActivationConfig,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val configState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        client: CloudApiClient, app: AppStoreItem, checked: Boolean, config: ActivationConfig, scope: CoroutineScope,
        loadingState: MutableState<Boolean>, errorState: MutableState<Boolean>, configState: MutableState<Boolean>,
    ) : this(client, app, "enabled", checked, config, loadingState, errorState, configState)

    constructor(
        client: CloudApiClient, app: AppStoreItem, config: ActivationConfig, checked: Boolean, scope: CoroutineScope,
        loadingState: MutableState<Boolean>, errorState: MutableState<Boolean>, configState: MutableState<Boolean>,
    ) : this(client, app, "device_binding_enabled", checked, config, loadingState, errorState, configState)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        val result: AuthResult<Unit> = client.safeCall { token ->
            withContext(Dispatchers.IO) {
                val body = JsonObject().apply { addProperty(field, checked) }.toString().toRequestBody(client.jsonMediaType)
                val request = Request.Builder()
                    .url("https://api.store.example/api/v1/app-store/apps/${app.id}/activation")
                    .header("Authorization", "Bearer $token")
                    .put(body)
                    .build()
                val response = client.httpClient.newCall(request).execute()
                val text = response.body?.string() ?: ""
                if (response.isSuccessful) AuthSuccess(Unit) else AuthError(CloudApiClient.parseErrorMessage(response.code, text))
            }
        }
        when (result) {
            is AuthSuccess -> (configState as MutableState<Any?>).value =
                if (field == "enabled") config.copy(enabled = checked) else config.copy(deviceBindingEnabled = checked)
            is AuthError -> (errorState as MutableState<Any?>).value = result.message
        }
        loadingState.value = false
    }
}
