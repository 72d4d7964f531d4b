/*
 * Holds a session's model ids, temperature, rules, chosen template and style, and enabled tools.
 */
package app.ai.agent

data class SessionConfig(
    val textModelId: String?,
    val imageModelId: String?,
    val temperature: Float,
    val rules: List<String>,
    val selectedTemplateId: String?,
    val selectedStyleId: String?,
    val enabledTools: Set<ToolType>
)
