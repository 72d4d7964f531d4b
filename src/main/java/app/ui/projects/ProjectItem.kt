package app.ui.projects

/** A project folder a list shows: its name and where it is. */
data class ProjectItem(val name: String, val path: String)
