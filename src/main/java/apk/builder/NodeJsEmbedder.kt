/*
 * Copies a Node.js project into assets/nodejs_app through embedAppDirectory. It then adds
 * libnode.so, taken from the directory that ConnectivityHelper.getNodeBinaryDir returns, as a
 * STORED native library for that directory's ABI. A missing or unreadable binary only produces a
 * warning, and a write failure is logged as an error, so the build continues either way.
 */
package apk.builder

import com.brimevo.core.nodejs.NodeDependencyManager as ConnectivityHelper
import java.io.File
import java.util.zip.ZipOutputStream
import ziputil.writeStoredFileEntry

/**
 * Embeds Node.js binary and server code into APK
 */
class NodeJsEmbedder(private val builder: ApkBuilder) : Function2<ZipOutputStream, File, Unit> {
    override fun invoke(zipOutputStream: ZipOutputStream, sourceDir: File) {
        embedAppDirectory(
            zipOutputStream = zipOutputStream,
            sourceDir = sourceDir,
            config = EmbedConfig(
                logTag = "nodejs",
                assetBasePath = "assets/nodejs_app",
                excludedNames = setOf(
                    ".git", ".cache", ".next", ".nuxt", "__pycache__"
                ),
                logLabel = "nodejs"
            ),
            logger = builder.buildLogger
        )
        
        // The returned directory's own name becomes the ABI folder, so a directory named arm64-v8a
        // yields the entry lib/arm64-v8a/libnode.so.
        val deviceAbi = ConnectivityHelper.getNodeBinaryDir(builder.context)
        
        val nodeBinaryFile = File(deviceAbi, "libnode.so")
        
        if (nodeBinaryFile.exists() && nodeBinaryFile.canRead()) {
            try {
                val abi = deviceAbi.name
                
                val nativeLibPath = "lib/$abi/libnode.so"
                writeStoredFileEntry(zipOutputStream, nativeLibPath, nodeBinaryFile)
                builder.buildLogger.info("Node.js binary embedded as native lib: $nativeLibPath (${nodeBinaryFile.length() / 1024} KB)")
            } catch (e: Exception) {
                builder.buildLogger.error("Failed to embed Node.js binary", e)
            }
        } else {
            builder.buildLogger.warn("Node.js binary not found in cache: ${nodeBinaryFile.absolutePath}")
        }
    }
}
