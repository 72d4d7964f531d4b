/*
 * Holds a tool call's id, name and arguments. It is not an AiEvent and prints as ToolCallInfo.
 */
package ai

data class ToolCallInfo2(
    val id: String,
    val name: String,
    val arguments: String
) {
    override fun toString(): String = "ToolCallInfo(id=$id, name=$name, arguments=$arguments)"
}
