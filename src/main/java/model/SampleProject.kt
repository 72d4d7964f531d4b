package model

/** A bundled sample project: id (its asset folder), name, description, framework, icon name, tags, card colour. */
data class SampleProject(
    val id: String,
    val name: String,
    val description: String,
    val framework: String,
    val icon: String,
    val tags: List<String>,
    val color: Long,
)
