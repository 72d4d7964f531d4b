/*
 * Outcome of one tool run; flags mark HTML, edit or image results, and optional fields carry image
 * data, syntax errors and file info.
 */
package app.ai.agent

public data class ToolExecutionResult(val success: Boolean, val toolName: String, val result: String, val isHtml: Boolean = false, val isEdit: Boolean = false, val isImageGeneration: Boolean = false, val imageData: String? = null, val syntaxErrors: List<SyntaxError> = emptyList(), val fileInfo: ProviderResult? = null)
