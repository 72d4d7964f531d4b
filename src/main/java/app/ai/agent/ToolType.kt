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
}

/** A tool as sent to the model: its name, description and JSON-schema parameters. */
class ToolSpec(val type: ToolType, val name: String, val description: String, val parameters: Map<String, Any?>)
