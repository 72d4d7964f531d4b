package codegen

/** A file of generated code handed on to become an app: its path in the project and its text. */
data class GeneratedFile(val path: String, val content: String)
