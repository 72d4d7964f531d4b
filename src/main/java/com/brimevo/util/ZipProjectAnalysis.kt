package com.brimevo.util

/** The kind of a file of an imported project, by its extension. */
enum class ProjectFileType { HTML, CSS, JS, IMAGE, FONT, AUDIO, VIDEO, DATA, OTHER }

/** One file of an imported project: its path inside the project, where it lies, its size in bytes and its kind. */
data class ProjectFile(val relativePath: String, val absolutePath: String, val size: Long, val type: ProjectFileType)

/** How many files of one kind a project holds, and their size in bytes together. */
data class FileTypeStats(val type: ProjectFileType, val count: Int, val size: Long)

/**
 * What the ZIP import found: the folder the project was unpacked to, its files, the entry page (null without HTML),
 * the HTML files, the counts by kind (kinds with files only), file count, total size, warnings and the archive's name.
 */
data class ZipProjectAnalysis(
    val projectDir: String,
    val files: List<ProjectFile>,
    val entryFile: String?,
    val htmlFiles: List<ProjectFile>,
    val fileTypes: List<FileTypeStats>,
    val fileCount: Int,
    val totalSize: Long,
    val warnings: List<String>,
    val zipName: String,
)
