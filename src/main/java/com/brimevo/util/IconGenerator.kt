package com.brimevo.util

import ai.AiConfigManager
import android.content.Context
import android.util.Base64
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.ModelCapability
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** AI icon generation for the app editors. */
object IconGenerator {
    /**
     * Draws an app icon for the prompt with the first saved model that can make images (the
     * provider's images API) and stores it as a PNG in the files dir; null when there is no such
     * model or the provider fails.
     */
    suspend fun generate(prompt: String, context: Context, label: String): File? {
        val settings = AiConfigManager(context)
        val model = settings.savedModels.first().firstOrNull { ModelCapability.IMAGE in it.model.capabilities } ?: return null
        val key = settings.apiKeys.first().find { it.id == model.apiKeyId } ?: return null
        val base = (key.baseUrl?.takeIf { it.isNotBlank() } ?: key.provider.baseUrl).trimEnd('/')
        val body = GsonProvider.getGson().toJson(mapOf(
            "model" to model.model.id,
            "prompt" to "App icon \"$label\": $prompt",
            "size" to "512x512",
            "response_format" to "b64_json"
        ))
        return try {
            val request = Request.Builder().url("$base/images/generations").header("Authorization", "Bearer " + key.apiKey)
                .post(body.toRequestBody("application/json".toMediaType())).build()
            OkHttpClient().newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    AppLogger.w("IconGenerator", "HTTP ${response.code}: $text")
                    return null
                }
                val data = JsonParser.parseString(text).asJsonObject.getAsJsonArray("data")[0].asJsonObject.get("b64_json").asString
                File(context.filesDir, "icons/ai_${System.currentTimeMillis()}.png").apply {
                    parentFile!!.mkdirs()
                    writeBytes(Base64.decode(data, Base64.DEFAULT))
                }
            }
        } catch (e: Exception) {
            AppLogger.e("IconGenerator", "Icon generation failed", e)
            null
        }
    }
}
