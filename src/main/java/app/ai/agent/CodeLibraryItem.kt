/*
 * Holds one saved code library entry: its session, message, files, preview, prompt context and
 * tags.
 */
package app.ai.agent

data class CodeLibraryItem(
    @JvmField val id: String,
    val sessionId: String,
    val messageId: String,
    @JvmField val title: String,
    val description: String,
    val files: List<Any>,
    val previewHtml: String,
    val conversationContext: String,
    val userPrompt: String,
    val createdAt: Long,
    val tags: List<String>,
    val isFavorite: Boolean
)
