package model

/** A tab of the code preview's pager (composables.ContentLambda kind 8): the label it shows and the code it holds. */
data class CodeTab(val title: String, val content: String = "")

/** The file list's selection (ContentLambda kind 10): the chosen file names. */
data class FileSelection(val selected: Set<String> = emptySet()) {
    fun isSelected(name: String): Boolean = name in selected
}

/** A module in the module list (ContentLambda kind 14): its name, last update (epoch ms) and tags. */
data class ModuleEntry(val id: String, val name: String, val updatedAt: Long, val tags: List<String> = emptyList())

/** A workspace (ContentLambda kind 16): its name and folder. */
data class Workspace(val name: String, val path: String = "")
