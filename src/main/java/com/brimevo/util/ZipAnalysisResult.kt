package com.brimevo.util

/** One file of an imported project: its path inside the project, where it lies, its size in bytes and its type. */
data class ProjectFile(val relativePath: String, val absolutePath: String, val size: Long, val type: ZipFileType)

/**
 * What the ZIP import found: the folder the project was unpacked to, its files, the entry page (null without HTML),
 * the HTML files, the count of each file type found, file count, total size, warnings and the archive's name.
 */
data class ZipAnalysisResult(
    val projectDir: String,
    val files: List<ProjectFile>,
    val entryFile: String?,
    val htmlFiles: List<ProjectFile>,
    val fileTypes: List<FileTypeSummary>,
    val fileCount: Int,
    val totalSize: Long,
    val warnings: List<String>,
    val zipName: String,
) {
    /** The folder the project was unpacked to, as the optimize step names it. */
    val projectPath: String get() = projectDir

    /** The import screen's heading: the archive's (or folder's) name. */
    val title: String get() = zipName

    /** The app name a project gets when none is typed: the archive's name without its extension. */
    fun defaultName(): String = zipName.substringBeforeLast('.')
}
