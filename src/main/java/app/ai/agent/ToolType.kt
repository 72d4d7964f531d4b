package app.ai.agent

/** Tools the coding agent can offer the model; requiresHtml ones work on existing code. */
enum class ToolType(val requiresHtml: Boolean) {
    WRITE_HTML(false),
    EDIT_HTML(true),
    READ_HTML(true),
    GENERATE_IMAGE(false),
    CHECK_CONSOLE(false),
    CHECK_SYNTAX(false),
    AUTO_FIX(false)
}

/** A tool as sent to the model: its name, description and JSON-schema parameters. */
class ToolSpec(val type: ToolType, val name: String, val description: String, val parameters: Map<String, Any?>)
