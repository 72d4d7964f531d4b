package app.ai.agent

enum class MessageRole2 { USER, ASSISTANT }

/** A block of code in a message, with the file it belongs to. */
data class CodeBlock(val language: String, @JvmField val filename: String?, @JvmField val content: String)

/** Kinds of project the assistant codes, in the order the export screens are chosen by. */
enum class CodingType(val displayName: String, val showHtmlActions: Boolean) {
    HTML("HTML", true),
    FRONTEND("Frontend", false),
    NODEJS("Node.js", false),
    WORDPRESS("WordPress", false),
    PHP("PHP", false),
    PYTHON("Python", false),
    GO("Go", false);

    /** The mark shown before the type's name in a session's details line (guess: an emoji per type). */
    val label: String get() = when (this) {
        HTML -> "🌐"
        FRONTEND -> "⚛️"
        NODEJS -> "🟢"
        WORDPRESS -> "📝"
        PHP -> "🐘"
        PYTHON -> "🐍"
        GO -> "🐹"
    }

    /** The fence language and file name of code the session writes. */
    val language: String get() = when (this) {
        HTML, FRONTEND -> "html"
        NODEJS -> "javascript"
        WORDPRESS, PHP -> "php"
        PYTHON -> "python"
        GO -> "go"
    }
    val fileName: String get() = when (this) {
        HTML, FRONTEND -> "index.html"
        NODEJS -> "index.js"
        WORDPRESS, PHP -> "index.php"
        PYTHON -> "main.py"
        GO -> "main.go"
    }

    /** The fence tags a reply's code of this type comes under: its language and its file's extension. */
    val fenceTags: List<String> get() = listOf(language, fileName.substringAfterLast('.')).distinct()

    /** The assistant's state while it writes code of one [type] (`HeaderContentLambda`'s header: its title and icon). */
    class GeneratingCode(val type: CodingType) {
        fun title(): String = com.brimevo.core.i18n.Strings.generatingCode

        /** The header icon's key: the coding type's name. */
        val iconKey: String get() = type.name
    }
}

/** One saved version of a project file (also the file lists' [AppSettings]: its name is its id and title). */
data class ProviderResult(val name: String, val path: String, val version: Int) {
    @JvmField val title: String = name
    @JvmField val filePath: String = path
    val id: String get() = name

    /** Only a page opens in the preview. */
    val previewEnabled: Boolean get() = type == FileType.HTML

    /** The file's kind, by its name's extension. */
    val type: FileType get() = FileType.of(name)

    /** The row's second line: the saved version and where the file lies. */
    fun summary(): String = "v$version · $path"
}

/** Kinds of project file; an export writes each under its own name. */
enum class FileType {
    HTML, CSS, JS, OTHER;

    companion object {
        fun of(name: String): FileType = when (name.substringAfterLast('.', "").lowercase()) {
            "html", "htm" -> HTML
            "css" -> CSS
            "js" -> JS
            else -> OTHER
        }
    }
}

/** A file to export: its name in the project folder, its text and kind. */
data class ExportFile(val name: String, val content: String, val type: FileType)

/** Where an export goes: outputDir/projectName; an existing folder is written over only with [overwrite]. */
data class ExportOptions(val outputDir: String, val projectName: String, val overwrite: Boolean)

/** The AI coding export's settings: the name a code block without a file name is exported under. */
data class CodingSettings(val defaultFileName: String = "index.html")

enum class Severity { ERROR, WARNING }

typealias MessageRole = MessageRole2

/** Where a style reference comes from. */
enum class StyleReferenceCategory { MOVIE, BOOK, ANIME, GAME, BRAND, ART, ERA, CULTURE }
