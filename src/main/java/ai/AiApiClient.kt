package ai

import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.util.GsonProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.kotlin.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Client for OpenAI-style chat providers. Every call goes to the key's base URL, or to the
 * provider's default address when the key has none, with the key as a Bearer token.
 */
class AiApiClient {

    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .build()

    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    // A non-blank key URL wins over the provider default; trailing slashes are removed.
    private fun baseUrl(config: ApiKeyConfig): String =
        config.baseUrl?.takeIf { it.isNotBlank() }?.trimEnd('/')
            ?: config.provider.baseUrl.takeIf { it.isNotBlank() }?.trimEnd('/')
            ?: throw Exception("未配置API地址，请在设置中填写Base URL")

    private fun request(config: ApiKeyConfig, path: String) = Request.Builder()
        .url(baseUrl(config) + path)
        .header("Authorization", "Bearer " + config.apiKey)

    // The provider's error message when the body carries one, else the HTTP status.
    private fun failure(response: Response): Exception {
        val body = response.body?.string().orEmpty()
        val message = try {
            JsonParser.parseString(body).asJsonObject.getAsJsonObject("error")?.get("message")?.asString
        } catch (e: Exception) {
            null
        }
        return Exception("HTTP ${response.code}: " + (message ?: body.ifBlank { response.message }))
    }

    /** Lists the models the key can use. */
    @JvmName("fetchModels")
    suspend fun fetchModels(config: ApiKeyConfig): Result<List<AiModel>> = withContext(Dispatchers.IO) {
        runCatching {
            client.newCall(request(config, "/models").get().build()).execute().use { response ->
                if (!response.isSuccessful) throw failure(response)
                val data = JsonParser.parseString(response.body!!.string()).asJsonObject.getAsJsonArray("data")
                data.map { item ->
                    val id = item.asJsonObject.get("id").asString
                    AiModel(id, id, config.provider)
                }
            }
        }
    }

    /** Succeeds when the provider accepts the key and lists its models. */
    @JvmName("checkConnection")
    suspend fun testConnection(config: ApiKeyConfig): Result<Int> = fetchModels(config).map { it.size }

    /** One chat answer, not streamed: the first choice's message text (ProviderCallCoroutine picks the call). */
    @JvmName("sendChatRequest")
    suspend fun sendChatRequest(
        config: ApiKeyConfig,
        model: AiModel,
        messages: List<Map<String, Any?>>,
        temperature: Float,
    ): Result<String> {
        val call = ProviderCallCoroutine(config, this, model, messages, temperature, null)
        // The coroutine hands back the answer text, or the failure ResultKt.createFailure made, boxed.
        @Suppress("UNCHECKED_CAST")
        val outcome = (withContext(Dispatchers.IO, call as suspend CoroutineScope.() -> Any?) as l_2).value
        return Result.success(outcome).map { it as String }
    }

    /**
     * One prompt to the chat endpoint at [baseUrl] with [apiKey] and [modelId], not streamed: the
     * first choice's text. A positive maxTokens caps the answer, a positive timeoutSeconds the wait.
     */
    suspend fun sendChatRequest(
        maxTokens: Int,
        timeoutSeconds: Int,
        baseUrl: String,
        apiKey: String,
        modelId: String,
        prompt: String,
    ): String = withContext(Dispatchers.IO) {
        val body = mutableMapOf<String, Any?>("model" to modelId, "messages" to listOf(mapOf("role" to "user", "content" to prompt)))
        if (maxTokens > 0) body["max_tokens"] = maxTokens
        val call = client.newCall(
            Request.Builder().url(baseUrl.trimEnd('/') + "/chat/completions").header("Authorization", "Bearer $apiKey")
                .post(GsonProvider.getGson().toJson(body).toRequestBody(jsonMediaType)).build()
        )
        if (timeoutSeconds > 0) call.timeout().timeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        call.execute().use { response ->
            if (!response.isSuccessful) throw failure(response)
            JsonParser.parseString(response.body!!.string()).asJsonObject.getAsJsonArray("choices")[0].asJsonObject
                .getAsJsonObject("message").get("content").asString
        }
    }

    /** One prompt to a Gemini-style generateContent endpoint at [baseUrl]: the answer's text parts joined. */
    suspend fun sendGoogleRequest(baseUrl: String, apiKey: String, modelId: String, prompt: String): String = withContext(Dispatchers.IO) {
        val body = mapOf("contents" to listOf(mapOf("parts" to listOf(mapOf("text" to prompt)))))
        val request = Request.Builder().url("${baseUrl.trimEnd('/')}/models/$modelId:generateContent?key=$apiKey")
            .post(GsonProvider.getGson().toJson(body).toRequestBody(jsonMediaType)).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw failure(response)
            JsonParser.parseString(response.body!!.string()).asJsonObject.getAsJsonArray("candidates")[0].asJsonObject
                .getAsJsonObject("content").getAsJsonArray("parts").joinToString("") { it.asJsonObject.get("text")?.asString.orEmpty() }
        }
    }

    /** The chat request: model and messages, the tools when there are any, and the further body fields. */
    @JvmName("buildRequest")
    suspend fun buildRequest(
        config: ApiKeyConfig,
        model: AiModel,
        messages: List<Map<String, Any?>>,
        tools: List<Map<String, Any?>>,
        options: Map<String, Any?>,
    ): Result<Request> = runCatching {
        val body = mutableMapOf<String, Any?>("model" to model.id, "messages" to messages)
        body.putAll(options)
        if (tools.isNotEmpty()) body["tools"] = tools
        request(config, "/chat/completions")
            .header("Accept", "text/event-stream")
            .post(GsonProvider.getGson().toJson(body).toRequestBody(jsonMediaType))
            .build()
    }

    /**
     * One streamed chat answer, collected: the whole text. A positive maxTokens caps the answer, a
     * positive timeoutSeconds the wait; a stream that ends in an error fails.
     */
    @JvmName("streamChat")
    suspend fun streamChat(
        config: ApiKeyConfig,
        model: AiModel,
        messages: List<Map<String, Any?>>,
        maxTokens: Int,
        timeoutSeconds: Int,
    ): Result<String> = runCatching {
        val options = mutableMapOf<String, Any?>("stream" to true)
        if (maxTokens > 0) options["max_tokens"] = maxTokens
        val collect: suspend () -> String = {
            var text = ""
            stream(config, model, messages, emptyList(), options).collect { event ->
                when (event) {
                    is TextDeltaEvent -> text = event.accumulated
                    is ErrorEvent -> throw Exception(event.message)
                    else -> {}
                }
            }
            text
        }
        if (timeoutSeconds > 0) withTimeout(timeoutSeconds * 1000L) { collect() } else collect()
    }

    /**
     * Streams one chat answer (server-sent events). Text, reasoning and tool-call pieces come as
     * deltas with the text accumulated so far; each tool call completes when the stream ends. A
     * failed request or a broken stream ends with an ErrorEvent.
     */
    fun chatStreamWithTools(
        config: ApiKeyConfig,
        model: AiModel,
        messages: List<Map<String, Any?>>,
        tools: List<Map<String, Any?>>,
        temperature: Float,
    ): Flow<AiEvent> = stream(config, model, messages, tools, mapOf("temperature" to temperature, "stream" to true))

    private fun stream(
        config: ApiKeyConfig,
        model: AiModel,
        messages: List<Map<String, Any?>>,
        tools: List<Map<String, Any?>>,
        options: Map<String, Any?>,
    ): Flow<AiEvent> = flow {
        val call = buildRequest(config, model, messages, tools, options).getOrThrow()
        client.newCall(call).execute().use { response ->
            if (!response.isSuccessful) {
                emit(ErrorEvent(failure(response).message!!))
                return@flow
            }
            emit(GeneratingEvent)
            val text = StringBuilder()
            val thinking = StringBuilder()
            // Open tool calls by their stream index: id, name, arguments so far.
            val calls = linkedMapOf<Int, Triple<String, String, StringBuilder>>()
            val source = response.body!!.source()
            while (true) {
                val line = source.readUtf8Line() ?: break
                if (!line.startsWith("data:")) continue
                val payload = line.substring(5).trim()
                if (payload == "[DONE]") break
                val choices = JsonParser.parseString(payload).asJsonObject.getAsJsonArray("choices")
                if (choices == null || choices.size() == 0) continue
                val delta = choices[0].asJsonObject.getAsJsonObject("delta") ?: continue
                delta.string("reasoning_content")?.let {
                    thinking.append(it)
                    emit(ThinkingDeltaEvent(it, thinking.toString()))
                }
                delta.string("content")?.let {
                    text.append(it)
                    emit(TextDeltaEvent(it, text.toString()))
                }
                delta.getAsJsonArray("tool_calls")?.forEach { element ->
                    val part = element.asJsonObject
                    val index = part.get("index")?.asInt ?: 0
                    val function = part.getAsJsonObject("function")
                    val open = calls[index] ?: Triple(
                        part.string("id").orEmpty(), function?.string("name").orEmpty(), StringBuilder()
                    ).also {
                        calls[index] = it
                        emit(ToolCallStartEvent(it.second, it.first))
                    }
                    function?.string("arguments")?.let {
                        open.third.append(it)
                        emit(ToolArgumentsDeltaEvent(open.first, it, open.third.toString()))
                    }
                }
            }
            for ((id, name, args) in calls.values) emit(ToolCallCompleteEvent(id, name, args.toString()))
            AppLogger.d("AiApiClient", "Stream done: text=${text.length}, toolCalls=${calls.size}")
            emit(DoneEvent)
        }
    }.catch { e ->
        AppLogger.e("AiApiClient", "Stream failed", e)
        emit(ErrorEvent(e.message ?: e.javaClass.simpleName))
    }.flowOn(Dispatchers.IO)

    private fun JsonObject.string(name: String): String? =
        get(name)?.takeIf { !it.isJsonNull }?.asString

    // One OpenAI-style chat call to the resolved endpoint: the first choice's message text.
    private fun chat(endpoint: String, apiKey: String, modelId: String, messages: List<*>, temperature: Float): String {
        val body = mapOf("model" to modelId, "messages" to messages, "temperature" to temperature, "stream" to false)
        val call = Request.Builder()
            .url("$endpoint/chat/completions")
            .header("Authorization", "Bearer $apiKey")
            .post(GsonProvider.getGson().toJson(body).toRequestBody(jsonMediaType))
            .build()
        client.newCall(call).execute().use { response ->
            if (!response.isSuccessful) throw failure(response)
            val choices = JsonParser.parseString(response.body!!.string()).asJsonObject.getAsJsonArray("choices")
            return choices[0].asJsonObject.getAsJsonObject("message").string("content").orEmpty()
        }
    }

    /** The provider calls ProviderCallCoroutine picks by provider; each is the one chat call above. */
    companion object {
        @JvmStatic
        fun callPrimary(owner: AiApiClient, endpoint: String, apiKey: String, modelId: String, messages: List<*>, temperature: Float): Any =
            owner.chat(endpoint, apiKey, modelId, messages, temperature)

        @JvmStatic
        fun callSecondary(owner: AiApiClient, endpoint: String, apiKey: String, modelId: String, messages: List<*>, temperature: Float): Any =
            owner.chat(endpoint, apiKey, modelId, messages, temperature)

        @JvmStatic
        fun callTertiary(owner: AiApiClient, endpoint: String, apiKey: String, modelId: String, messages: List<*>, temperature: Float): Any =
            owner.chat(endpoint, apiKey, modelId, messages, temperature)

        @JvmStatic
        fun callQuaternary(owner: AiApiClient, endpoint: String, apiKey: String, modelId: String, messages: List<*>, temperature: Float): Any =
            owner.chat(endpoint, apiKey, modelId, messages, temperature)

        @JvmStatic
        fun callQuinary(owner: AiApiClient, endpoint: String, apiKey: String, modelId: String, messages: List<*>, temperature: Float): Any =
            owner.chat(endpoint, apiKey, modelId, messages, temperature)

        @JvmStatic
        fun callSenary(owner: AiApiClient, endpoint: String, apiKey: String, modelId: String, messages: List<*>, temperature: Float): Any =
            owner.chat(endpoint, apiKey, modelId, messages, temperature)

        @JvmStatic
        fun callFallback(owner: AiApiClient, endpoint: String, apiKey: String, modelId: String, messages: List<*>, temperature: Float): Any =
            owner.chat(endpoint, apiKey, modelId, messages, temperature)
    }
}
