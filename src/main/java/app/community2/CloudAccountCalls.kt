package app.community2

import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Redeems an activation (licence) code for the signed-in account. */
suspend fun CloudApiClient.activateCode(code: String): AuthResult<ActivationResult> = when (val result = postCode("activate", code)) {
    is AuthSuccess -> AuthSuccess(ActivationResult(result.value?.get("message")?.asString ?: "激活成功"))
    is AuthError -> result
}

/** Looks an activation code up without redeeming it: what the account would have after it. */
suspend fun CloudApiClient.previewActivationCode(code: String): AuthResult<RedeemState> = when (val result = postCode("preview", code)) {
    is AuthSuccess -> (result.value ?: JsonObject()).let {
        AuthSuccess(RedeemState(
            codeTier = it.text("code_tier") ?: "", codeType = it.text("code_type") ?: "", durationDays = it.get("duration_days")?.asInt ?: 0,
            currentTier = it.text("current_tier") ?: "free", currentExpiresAt = it.text("current_expires_at"),
            isCurrentLifetime = it.get("is_current_lifetime")?.asBoolean ?: false,
            targetTier = it.text("target_tier") ?: "", targetExpiresAt = it.text("target_expires_at"),
            isTargetLifetime = it.get("is_target_lifetime")?.asBoolean ?: false, isUpgrade = it.get("is_upgrade")?.asBoolean ?: false,
        ))
    }
    is AuthError -> result
}

/** POSTs the code to activation/[action]: the answer's "data" (null when it has none) or the server's refusal. */
private suspend fun CloudApiClient.postCode(action: String, code: String): AuthResult<JsonObject?> = safeCall { token ->
    withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url("https://api.store.example/api/v1/activation/$action")
            .header("Authorization", "Bearer $token")
            .post(JsonObject().apply { addProperty("code", code) }.toString().toRequestBody(jsonMediaType))
            .build()
        val response = httpClient.newCall(request).execute()
        val body = response.body?.string() ?: ""
        if (response.isSuccessful) AuthSuccess(JsonParser.parseString(body).asJsonObject.getAsJsonObject("data"))
        else AuthError(CloudApiClient.parseErrorMessage(response.code, body))
    }
}

/** The devices signed in to the account, this one marked current. */
suspend fun CloudApiClient.getDevices(): AuthResult<List<DeviceInfo>> = safeCall { token ->
    withContext(Dispatchers.IO) {
        val request = Request.Builder().url("https://api.store.example/api/v1/user/devices")
            .header("Authorization", "Bearer $token").get().build()
        val response = httpClient.newCall(request).execute()
        val body = response.body?.string() ?: ""
        if (!response.isSuccessful) return@withContext AuthError(CloudApiClient.parseErrorMessage(response.code, body))
        val list = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")?.getAsJsonArray("devices")
        AuthSuccess(list?.map { it.asJsonObject.toDevice() } ?: emptyList())
    }
}

/** The signed-in account's cloud summary: its profile (user/profile) as the server answers it. */
suspend fun CloudApiClient.getCloudInfo(): AuthResult<JsonObject> = safeCall { token ->
    withContext(Dispatchers.IO) {
        val request = Request.Builder().url("https://api.store.example/api/v1/user/profile")
            .header("Authorization", "Bearer $token").get().build()
        val response = httpClient.newCall(request).execute()
        val body = response.body?.string() ?: ""
        if (!response.isSuccessful) return@withContext AuthError(CloudApiClient.parseErrorMessage(response.code, body))
        AuthSuccess(JsonParser.parseString(body).asJsonObject.getAsJsonObject("data") ?: JsonObject())
    }
}

/** The signed-in account's published apps in the store (its cloud items), from every page of the store's list. */
suspend fun CloudApiClient.getCloudItems(): AuthResult<List<AppStoreItem>> = when (val me = getCloudInfo()) {
    is AuthSuccess -> {
        // The list comes 50 apps a page; a shorter page is the last.
        val before = mutableListOf<AppStoreItem>()
        var apps = fetchItems(1, 50)
        while (apps is AuthSuccess && apps.value.size == 50) { before += apps.value; apps = fetchItems(before.size / 50 + 1, 50) }
        when (apps) {
            is AuthSuccess -> AuthSuccess((before + apps.value).filter { it.authorId == me.value.get("id")?.asInt })
            is AuthError -> apps
        }
    }
    is AuthError -> me
}

private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

private fun JsonObject.toDevice() = DeviceInfo(
    id = get("id")?.asInt ?: 0,
    deviceId = text("device_id") ?: "",
    deviceName = text("device_name") ?: "",
    deviceOs = text("device_os") ?: "",
    appVersion = text("app_version"),
    ipAddress = text("ip_address"),
    country = text("country"),
    lastActiveAt = text("last_active_at"),
    isCurrent = get("is_current")?.asBoolean ?: false,
)

/** The members of team [teamId] (the merged call's kind 12). */
@Suppress("UNCHECKED_CAST")
suspend fun CloudApiClient.fetchTeamMembers(teamId: Int): AuthResult<List<TeamMemberItem>> =
    runInIo(ApiCallLambda(teamId, this, null, 12)) as AuthResult<List<TeamMemberItem>>
