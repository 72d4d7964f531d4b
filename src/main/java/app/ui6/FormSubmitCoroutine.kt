package app.ui6

import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import app.community2.ActivationConfig
import app.community2.ApiCallLambda
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.community2.safeCall
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Updates the published [app]'s activation settings (PUT app-store/apps/{id}/activation): one switch of ToggleHandler
 * (with [checked] before the config the gate itself, `enabled`; after it the device binding, `device_binding_enabled`)
 * or the console's new codes (`codes`, one a line of the 添加激活码 field). While it runs [loadingState] is true; then
 * the settings and codes as the server keeps them go to [configState] (client call kind 6), a refusal to [errorState].
 */
class FormSubmitCoroutine private constructor(
    private val client: CloudApiClient,
    private val app: AppStoreItem,
    private val body: JsonObject,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val configState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        client: CloudApiClient, app: AppStoreItem, checked: Boolean, @Suppress("UNUSED_PARAMETER") config: ActivationConfig,
        scope: CoroutineScope, loadingState: MutableState<Boolean>, errorState: MutableState<Boolean>, configState: MutableState<Boolean>,
    ) : this(client, app, JsonObject().apply { addProperty("enabled", checked) }, loadingState, errorState, configState)

    constructor(
        client: CloudApiClient, app: AppStoreItem, @Suppress("UNUSED_PARAMETER") config: ActivationConfig, checked: Boolean,
        scope: CoroutineScope, loadingState: MutableState<Boolean>, errorState: MutableState<Boolean>, configState: MutableState<Boolean>,
    ) : this(client, app, JsonObject().apply { addProperty("device_binding_enabled", checked) }, loadingState, errorState, configState)

    constructor(
        client: CloudApiClient, app: AppStoreItem, codes: String, loadingState: MutableState<Boolean>,
        errorState: MutableState<Boolean>, configState: MutableState<Boolean>,
    ) : this(client, app, JsonObject().apply {
        add("codes", JsonArray().apply { codes.lines().map { it.trim() }.filter { it.isNotEmpty() }.forEach { add(it) } })
    }, loadingState, errorState, configState)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        val result: AuthResult<Unit> = client.safeCall { token ->
            withContext(Dispatchers.IO) {
                val request = Request.Builder()
                    .url("https://api.store.example/api/v1/app-store/apps/${app.id}/activation")
                    .header("Authorization", "Bearer $token")
                    .put(body.toString().toRequestBody(client.jsonMediaType))
                    .build()
                val response = client.httpClient.newCall(request).execute()
                val text = response.body?.string() ?: ""
                if (response.isSuccessful) AuthSuccess(Unit) else AuthError(CloudApiClient.parseErrorMessage(response.code, text))
            }
        }
        val saved = if (result is AuthSuccess) client.runInIo(ApiCallLambda(app.id, client, null, 6)) else result
        when (saved) {
            is AuthSuccess -> (configState as MutableState<Any?>).value = saved.value
            is AuthError -> (errorState as MutableState<Any?>).value = saved.message
        }
        loadingState.value = false
    }
}
