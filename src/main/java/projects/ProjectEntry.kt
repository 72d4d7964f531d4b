package projects

/** A project folder on the device, by its name and path. */
data class ProjectEntry(val name: String, val path: String)
