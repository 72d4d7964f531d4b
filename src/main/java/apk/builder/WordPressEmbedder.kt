/*
 * Copies a WordPress tree into the APK through builder.embedWordPressFiles and reports how many
 * files and kilobytes were counted. It then adds the PHP binary the same way PhpAppEmbedder does,
 * as lib/<abi>/libphp.so and as assets/php/<abi>/php. A missing or unreadable binary only logs a
 * warning.
 */
package apk.builder

import com.brimevo.core.logging.AppLogger
import com.brimevo.core.wordpress.WordPressDependencyManager
import java.io.File
import java.util.zip.ZipOutputStream
import kotlin.jvm.internal.Ref
import ziputil.writeStoredFileEntry

/**
 * Embeds WordPress files and PHP binary into APK assets
 */
class WordPressEmbedder(private val builder: ApkBuilder) : Function2<ZipOutputStream, File, Unit> {
    override fun invoke(zipOutputStream: ZipOutputStream, sourceDir: File) {
        AppLogger.d("ApkBuilder", "Embedding WordPress files from: ${sourceDir.absolutePath}")
        
        // These mutable Ref holders start at zero and let embedWordPressFiles hand back a file
        // count and byte total alongside its zip writes.
        val fileCount = Ref.IntRef()
        val totalSize = Ref.LongRef()
        
        builder.embedWordPressFiles(zipOutputStream, fileCount, totalSize, sourceDir, "")
        
        builder.buildLogger.stat(fileCount.element, "wordpressFilesEmbedded")
        builder.buildLogger.stat("${totalSize.element / 1024} KB", "wordpressTotalSize")
        
        val phpBinary = builder.findPhpBinary()
        if (phpBinary != null && phpBinary.canRead()) {
            try {
                val abi = WordPressDependencyManager.getDeviceAbi()
                
                val nativeLibPath = "lib/$abi/libphp.so"
                // A failure in either write is caught and logged, so the build goes on without a
                // complete set of PHP binary entries.
                writeStoredFileEntry(zipOutputStream, nativeLibPath, phpBinary)
                builder.buildLogger.info("PHP binary injected as native lib: $nativeLibPath (${phpBinary.length() / 1024} KB)")
                
                val phpBinaryPath = "assets/php/$abi/php"
                ApkBuilder.writeStoredEntry(zipOutputStream, phpBinaryPath, phpBinary.readBytes())
                builder.buildLogger.info("PHP binary also embedded as asset: $phpBinaryPath")
            } catch (e: Exception) {
                builder.buildLogger.error("Failed to embed PHP binary", e)
            }
        } else {
            builder.buildLogger.warn("PHP binary not found")
        }
    }
}
