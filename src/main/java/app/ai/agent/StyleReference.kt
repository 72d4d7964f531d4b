/*
 * Describes one style reference by id, name, category, keywords and hints for colors and elements.
 */
package app.ai.agent

data class StyleReference(
    val id: String,
    val name: String,
    val category: StyleReferenceCategory,
    val keywords: List<String>,
    val description: String,
    val colorHints: List<String>,
    val elementHints: List<String>
)
