package model

/**
 * A file of a code viewer's pages: its text; the code preview's file cards also show its name, kind (by extension),
 * saved version count, size and last change (epoch ms).
 */
data class CodeFile(val content: String, val name: String = "", val versionCount: Int = 1, val modifiedAt: Long = 0L) {
    val type: app.ai.agent.FileType get() = app.ai.agent.FileType.of(name)

    /** The content's UTF-8 size as "N B" / "N.N KB" / "N.N MB". */
    fun sizeText(): String {
        val bytes = content.toByteArray(Charsets.UTF_8).size
        return when {
            bytes < 1024 -> "$bytes B"
            bytes < 1024 * 1024 -> "%.1f KB".format(bytes / 1024.0)
            else -> "%.1f MB".format(bytes / (1024.0 * 1024.0))
        }
    }
}

/** A code block's language (its name labels the block). */
data class LanguageSpec(val name: String)

/** What a share dialog shares (its confirm hands on the entered name). */
class ShareInfo

/** A project a project card shows. */
class WebProject
