package apk.builder

import java.io.File
import java.util.zip.ZipOutputStream
import kotlin.jvm.internal.Ref

/** Where a project folder goes in the APK, and which folder names stay out. */
data class EmbedConfig(
    val logTag: String,
    val assetBasePath: String,
    val excludedNames: Set<String>,
    val logLabel: String
)

/** Writes every file of [sourceDir] (less excluded folders and files) under the config's asset path. */
fun embedAppDirectory(zipOutputStream: ZipOutputStream, sourceDir: File, config: EmbedConfig, logger: BuildLogger) {
    var count = 0
    var size = 0L
    sourceDir.walk().onEnter { it == sourceDir || it.name !in config.excludedNames }
        .filter { it.isFile && it.name !in config.excludedNames }
        .forEach { file ->
            val path = "${config.assetBasePath}/${file.relativeTo(sourceDir).invariantSeparatorsPath}"
            try {
                ApkBuilder.writeDeflatedEntry(zipOutputStream, path, file.readBytes())
                count++
                size += file.length()
            } catch (e: Exception) {
                logger.error("Failed to embed ${config.logLabel} file: $path", e)
            }
        }
    logger.stat(count, "${config.logTag}FilesEmbedded")
    logger.stat("${size / 1024} KB", "${config.logTag}TotalSize")
}

/** Writes [sourceDir]'s files under [prefix], skipping files and folders named in [excludedNames]. */
fun addDirectoryToZip(
    excludedNames: Set<String>,
    zipOutputStream: ZipOutputStream,
    fileCount: Ref.IntRef,
    totalSize: Ref.LongRef,
    sourceDir: File,
    prefix: String
) {
    for (file in sourceDir.listFiles().orEmpty().sortedBy { it.name }) {
        if (file.name in excludedNames) continue
        if (file.isDirectory) {
            addDirectoryToZip(excludedNames, zipOutputStream, fileCount, totalSize, file, "$prefix/${file.name}")
        } else {
            ApkBuilder.writeDeflatedEntry(zipOutputStream, "$prefix/${file.name}", file.readBytes())
            fileCount.element++
            totalSize.element += file.length()
        }
    }
}
