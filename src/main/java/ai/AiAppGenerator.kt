package ai

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel

/**
 * Asks the chosen AI model for a one-file HTML app from a description (and reference images, given
 * as Uri strings, sent as data URLs). Answers the HTML text, its code fence taken off.
 */
class AiAppGenerator(private val client: AiApiClient = AiApiClient()) {
    suspend fun generate(
        context: Context,
        prompt: String,
        imagePaths: List<String>,
        config: ApiKeyConfig?,
        model: SavedModel?,
    ): Result<String> {
        if (config == null || model == null) return Result.failure(IllegalStateException("No AI model configured"))
        val images = imagePaths.mapNotNull { path ->
            runCatching {
                val uri = Uri.parse(path)
                val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                val type = context.contentResolver.getType(uri) ?: "image/png"
                "data:$type;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
            }.getOrNull()
        }
        val userContent: Any = if (images.isEmpty()) prompt else
            listOf(mapOf("type" to "text", "text" to prompt)) +
                images.map { mapOf("type" to "image_url", "image_url" to mapOf("url" to it)) }
        val messages = listOf(
            mapOf("role" to "system", "content" to "Write a complete single-file HTML app (HTML, CSS and JavaScript in one file) for the user's description. Answer with the HTML only."),
            mapOf("role" to "user", "content" to userContent),
        )
        return client.sendChatRequest(config, model.model, messages, 0.7f).map { extractHtml(it) }
    }

    /** The text inside the first ``` fence when there is one, else the whole answer, trimmed. */
    fun extractHtml(answer: String): String {
        val start = answer.indexOf("```")
        if (start < 0) return answer.trim()
        val bodyStart = answer.indexOf('\n', start).takeIf { it >= 0 } ?: return answer.trim()
        val end = answer.indexOf("```", bodyStart)
        return (if (end < 0) answer.substring(bodyStart) else answer.substring(bodyStart, end)).trim()
    }
}
