package app.ui6

import java.io.File

/** One entry of an extension module's file tree: a file, or a directory with its [children]. */
data class ExtensionFileNode(
    val path: String,
    val isDirectory: Boolean,
    val file: File,
    val children: List<ExtensionFileNode> = emptyList(),
)
