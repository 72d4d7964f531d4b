/*
 * Copies a PHP project into assets/php_app through embedAppDirectory. It then writes the binary
 * from builder.findPhpBinary twice, as lib/<abi>/libphp.so and as assets/php/<abi>/php. The ABI
 * folder comes from WordPressDependencyManager.getDeviceAbi. When no readable binary is found, the
 * build only logs a warning.
 */
package apk.builder

import com.brimevo.core.wordpress.WordPressDependencyManager
import java.io.File
import java.util.zip.ZipOutputStream
import ziputil.writeStoredFileEntry

/**
 * Embeds PHP application with PHP binary
 */
class PhpAppEmbedder(private val builder: ApkBuilder) : Function2<ZipOutputStream, File, Unit> {
    override fun invoke(zipOutputStream: ZipOutputStream, sourceDir: File) {
        embedAppDirectory(
            zipOutputStream = zipOutputStream,
            sourceDir = sourceDir,
            config = EmbedConfig(
                logTag = "phpApp",
                assetBasePath = "assets/php_app",
                excludedNames = setOf(
                    "vendor", ".git", "node_modules", ".idea", "__pycache__"
                ),
                logLabel = "php"
            ),
            logger = builder.buildLogger
        )
        
        val phpBinary = builder.findPhpBinary()
        if (phpBinary != null && phpBinary.canRead()) {
            try {
                val abi = WordPressDependencyManager.getDeviceAbi()
                
                val nativeLibPath = "lib/$abi/libphp.so"
                // The binary is streamed straight from the file as a STORED entry.
                writeStoredFileEntry(zipOutputStream, nativeLibPath, phpBinary)
                builder.buildLogger.info("PHP binary injected as native lib: $nativeLibPath (${phpBinary.length() / 1024} KB)")
                
                val phpBinaryPath = "assets/php/$abi/php"
                // The same bytes go in again as an asset, this time read fully into memory first.
                // If this second write throws, the native-lib entry already written stays in the
                // zip.
                ApkBuilder.writeStoredEntry(zipOutputStream, phpBinaryPath, phpBinary.readBytes())
                builder.buildLogger.info("PHP binary also embedded as asset: $phpBinaryPath")
            } catch (e: Exception) {
                builder.buildLogger.error("Failed to embed PHP binary for PHP app", e)
            }
        } else {
            builder.buildLogger.warn("PHP binary not found")
        }
    }
}
