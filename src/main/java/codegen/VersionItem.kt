package codegen

/** A version badge (shown as "v" + version). */
data class VersionItem(val version: String)
