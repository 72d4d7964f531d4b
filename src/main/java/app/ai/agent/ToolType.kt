package app.ai.agent

/** Tools the coding agent can offer the model; generating images needs the session's image model. */
enum class ToolType(val requiresImageModel: Boolean) {
    WRITE_HTML(false),
    EDIT_HTML(false),
    READ_HTML(false),
    GENERATE_IMAGE(true),
    CHECK_CONSOLE(false),
    CHECK_SYNTAX(false),
    AUTO_FIX(false)
    ;

    /** The tool row's leading mark (drawn as text). */
    val icon: String
        get() = when (this) {
            WRITE_HTML -> "📝"
            EDIT_HTML -> "✏️"
            READ_HTML -> "📖"
            GENERATE_IMAGE -> "🎨"
            CHECK_CONSOLE -> "🖥"
            CHECK_SYNTAX -> "🔍"
            AUTO_FIX -> "🔧"
        }
}

/** A tool as sent to the model: its name, description and JSON-schema parameters. */
class ToolSpec(val type: ToolType, val name: String, val description: String, val parameters: Map<String, Any?>)
