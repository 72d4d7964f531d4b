package app.ai.agent

/**
 * A page of an AI coding session as the chat lists it: its id, title and file. The preview opens
 * the file (in HTML format) while [previewEnabled] is set.
 */
data class AppSettings(
    val id: String,
    @JvmField val title: String,
    @JvmField val filePath: String,
    val previewEnabled: Boolean = true
)
