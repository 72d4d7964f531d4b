package apk.builder

import java.io.File
import java.util.zip.ZipOutputStream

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
