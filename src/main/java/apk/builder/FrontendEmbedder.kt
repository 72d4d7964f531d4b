/*
 * Copies a frontend project directory into the APK under assets/frontend_app. It hands
 * embedAppDirectory a fixed config that leaves out dependency, version-control and build-cache
 * folders such as node_modules and .git, and logs through the builder's build logger.
 */
package apk.builder

import java.io.File
import java.util.zip.ZipOutputStream

/**
 * Embeds frontend project into APK
 */
class FrontendEmbedder(private val builder: ApkBuilder) : Function3<ZipOutputStream, File, List<*>, Unit> {
    override fun invoke(zipOutputStream: ZipOutputStream, sourceDir: File, skippedFiles: List<*>) {
        embedAppDirectory(
            zipOutputStream = zipOutputStream,
            sourceDir = sourceDir,
            config = EmbedConfig(
                logTag = "frontend",
                assetBasePath = "assets/frontend_app",
                excludedNames = setOf(
                    "node_modules", ".git", ".cache", "__pycache__", ".next", ".nuxt"
                ),
                logLabel = "nodejs"
            ),
            logger = builder.buildLogger
        )
    }
}
