package ai

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Image generation through a provider's API; each call gives the image as Base64 (PNG) or the failure. */
class AiImageClient(private val http: OkHttpClient = OkHttpClient()) {
    /** The OpenAI-style images API (`images/generations`; reference images, when given, go along as `image`). */
    fun generateOpenAiImage(baseUrl: String, apiKey: String, model: String, prompt: String, images: List<String>): Result<String> = runCatching {
        val body = JsonObject().apply {
            addProperty("model", model); addProperty("prompt", prompt)
            addProperty("size", "1024x1024"); addProperty("response_format", "b64_json")
            if (images.isNotEmpty()) add("image", JsonArray().apply { images.forEach { add("data:image/png;base64,$it") } })
        }
        val answer = post("${baseUrl.trimEnd('/')}/images/generations", body, "Bearer $apiKey")
        answer.getAsJsonArray("data")[0].asJsonObject.get("b64_json").asString
    }

    /** Gemini's `generateContent`: the prompt and the reference images in, the first inline image part out. */
    fun generateGoogleImage(baseUrl: String, apiKey: String, model: String, prompt: String, images: List<String>): Result<String> = runCatching {
        val parts = JsonArray().apply {
            add(JsonObject().apply { addProperty("text", prompt) })
            images.forEach { image ->
                add(JsonObject().apply { add("inline_data", JsonObject().apply { addProperty("mime_type", "image/png"); addProperty("data", image) }) })
            }
        }
        val body = JsonObject().apply { add("contents", JsonArray().apply { add(JsonObject().apply { add("parts", parts) }) }) }
        val answer = post("${baseUrl.trimEnd('/')}/models/$model:generateContent?key=$apiKey", body, null)
        answer.getAsJsonArray("candidates")[0].asJsonObject.getAsJsonObject("content").getAsJsonArray("parts")
            .map { it.asJsonObject }.firstNotNullOfOrNull { (it.getAsJsonObject("inlineData") ?: it.getAsJsonObject("inline_data"))?.get("data")?.asString }
            ?: throw IllegalStateException("No image in the answer")
    }

    private fun post(url: String, body: JsonObject, authorization: String?): JsonObject {
        val request = Request.Builder().url(url).apply { if (authorization != null) header("Authorization", authorization) }
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}: $text")
            return JsonParser.parseString(text).asJsonObject
        }
    }
}
