// Stands in for an OpenAI-style AI provider (chat completions, streamed as server-sent events, and
// the model list). A plain local HTTP server: the answer is computed from the request (it repeats
// the last user message and counts its words and characters and the conversation's messages).
// Images (the images API, base64 PNG) are drawn from the request: a square of the asked size in a
// colour taken from the prompt's hash.
// The user's base-URL setting of an API key points the app at it: http://localhost:PORT/v1
package aiprovider

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class AiProviderServer(port: Int = 0) : AutoCloseable {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)

    /** Models this provider serves. */
    val models = listOf("echo-small", "echo-large")

    /** Characters a streamed chunk holds; 0 streams one chunk a word. */
    var chunkSize = 0

    init {
        server.createContext("/v1/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://localhost:$port/v1"

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val key = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
        if (key.isNullOrEmpty()) return error(exchange, 401, "You didn't provide an API key.")
        when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
            "GET /v1/models" -> json(exchange, mapOf("object" to "list", "data" to models.map { mapOf("id" to it, "object" to "model") }))
            "POST /v1/chat/completions" -> chat(exchange)
            "POST /v1/images/generations" -> image(exchange)
            else -> error(exchange, 404, "Unknown path ${exchange.requestURI.path}")
        }
    }

    private fun chat(exchange: HttpExchange) {
        val request = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        val model = request.get("model")?.asString
        if (model !in models) return error(exchange, 404, "The model `$model` does not exist")
        val messages = request.getAsJsonArray("messages")?.map { it.asJsonObject } ?: emptyList()
        val question = messages.lastOrNull { it.get("role")?.asString == "user" }?.text()
            ?: return error(exchange, 400, "messages must hold a user message")
        val words = question.split(Regex("\\s+")).count { it.isNotEmpty() }
        val answer = "You said: $question ($words words, ${question.length} characters, ${messages.size} messages)"
        if (request.get("stream")?.asBoolean != true) {
            return json(exchange, mapOf("id" to "chatcmpl-local", "object" to "chat.completion", "model" to model,
                "choices" to listOf(mapOf("index" to 0, "message" to mapOf("role" to "assistant", "content" to answer), "finish_reason" to "stop"))))
        }
        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.sendResponseHeaders(200, 0)
        val out = exchange.responseBody
        fun send(delta: Map<String, Any?>, finish: String?) {
            val chunk = mapOf("id" to "chatcmpl-local", "object" to "chat.completion.chunk", "model" to model,
                "choices" to listOf(mapOf("index" to 0, "delta" to delta, "finish_reason" to finish)))
            out.write("data: ${gson.toJson(chunk)}\n\n".toByteArray())
            out.flush()
        }
        send(mapOf("role" to "assistant", "content" to ""), null)
        // One chunk a word (or of chunkSize characters), keeping the spaces, so the pieces join back to the whole answer.
        val pieces = if (chunkSize > 0) answer.chunked(chunkSize) else Regex("\\S+\\s*").findAll(answer).map { it.value }.toList()
        pieces.forEach { send(mapOf("content" to it), null) }
        send(emptyMap(), "stop")
        out.write("data: [DONE]\n\n".toByteArray())
    }

    private fun image(exchange: HttpExchange) {
        val request = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        val model = request.get("model")?.asString
        if (model !in models) return error(exchange, 404, "The model `$model` does not exist")
        val prompt = request.get("prompt")?.asString ?: return error(exchange, 400, "prompt is required")
        val side = request.get("size")?.asString?.substringBefore('x')?.toIntOrNull() ?: 256
        val picture = java.awt.image.BufferedImage(side, side, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val colour = prompt.hashCode() and 0xFFFFFF
        for (x in 0 until side) for (y in 0 until side) picture.setRGB(x, y, colour)
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(picture, "png", it) }.toByteArray()
        json(exchange, mapOf("created" to System.currentTimeMillis() / 1000,
            "data" to listOf(mapOf("b64_json" to java.util.Base64.getEncoder().encodeToString(png), "revised_prompt" to prompt))))
    }

    // Content is a string, or a list of parts whose text parts are joined.
    private fun JsonObject.text(): String {
        val content = get("content") ?: return ""
        if (content.isJsonPrimitive) return content.asString
        if (!content.isJsonArray) return ""
        return content.asJsonArray.mapNotNull { it.asJsonObject.get("text")?.asString }.joinToString("")
    }

    private fun json(exchange: HttpExchange, body: Any, status: Int = 200) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun error(exchange: HttpExchange, status: Int, message: String) =
        json(exchange, mapOf("error" to mapOf("message" to message, "type" to "invalid_request_error")), status)
}
