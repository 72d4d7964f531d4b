package com.brimevo.core.wordpress

import android.content.Context
import android.os.Build
import com.brimevo.core.logging.AppLogger
import java.io.File
import java.util.Locale
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Downloads what a WordPress site needs on the device into the app's files dir: the PHP binary
 * for the device ABI, the WordPress core and the SQLite database integration plugin.
 */
object WordPressDependencyManager {
    private const val TAG = "WordPressDependencyManager"

    enum class MirrorRegion { CN, GLOBAL }

    sealed class DownloadState {
        object Idle : DownloadState()
        data class Downloading(val progress: Float, val currentFile: String, val bytesDownloaded: Long, val totalBytes: Long) : DownloadState()
        data class Verifying(val fileName: String) : DownloadState()
        data class Extracting(val fileName: String) : DownloadState()
        object Complete : DownloadState()
        data class Error(val message: String) : DownloadState()
    }

    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val downloadState: StateFlow<DownloadState> = _downloadState.asStateFlow()

    /** The chosen region; null follows the device language. */
    private var selectedRegion: MirrorRegion? = null

    /** The region downloads use now. */
    @get:JvmName("getEffectiveMirrorRegion")
    val mirrorRegion: MirrorRegion
        get() = selectedRegion ?: if (Locale.getDefault().language == "zh") MirrorRegion.CN else MirrorRegion.GLOBAL

    fun setMirrorRegion(region: MirrorRegion?) {
        selectedRegion = region
    }

    fun getMirrorRegion(): MirrorRegion? = selectedRegion

    fun getDeviceAbi(): String = Build.SUPPORTED_ABIS.firstOrNull() ?: "arm64-v8a"

    private fun depsDir(context: Context) = File(context.filesDir, "wordpress_deps")

    fun getPhpDir(context: Context): File = File(context.filesDir, "php").apply { mkdirs() }

    fun getWordPressCoreDir(context: Context) = File(depsDir(context), "wordpress")

    fun getSqlitePluginDir(context: Context) = File(depsDir(context), "sqlite-database-integration")

    fun getWordPressProjectsDir(context: Context): File = File(context.filesDir, "wordpress_projects").apply { mkdirs() }

    fun isPhpReady(context: Context) = File(getPhpDir(context), "php").let { it.isFile && it.length() > 0 }

    fun isWordPressReady(context: Context) = File(getWordPressCoreDir(context), "wp-includes/version.php").isFile

    fun isSqlitePluginReady(context: Context) = File(getSqlitePluginDir(context), "db.copy").isFile

    fun isAllReady(context: Context) = isPhpReady(context) && isWordPressReady(context) && isSqlitePluginReady(context)

    fun getCacheSize(context: Context): Long =
        listOf(depsDir(context), getPhpDir(context)).sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }

    private fun phpUrl() = when (mirrorRegion) {
        MirrorRegion.CN -> "https://cn-downloads.brimevo.example/runtime/php/8.3/${getDeviceAbi()}/php"
        MirrorRegion.GLOBAL -> "https://downloads.brimevo.example/runtime/php/8.3/${getDeviceAbi()}/php"
    }

    private fun wordPressUrl() = when (mirrorRegion) {
        MirrorRegion.CN -> "https://cn.wordpress.org/latest-zh_CN.zip"
        MirrorRegion.GLOBAL -> "https://wordpress.org/latest.zip"
    }

    private const val SQLITE_PLUGIN_URL = "https://downloads.wordpress.org/plugin/sqlite-database-integration.zip"

    /** Downloads every missing part; true when all are ready afterwards. */
    suspend fun downloadAllDependencies(context: Context): Boolean = withContext(Dispatchers.IO) {
        try {
            if (!isPhpReady(context)) {
                val php = File(getPhpDir(context), "php")
                download(phpUrl(), php, "php")
                _downloadState.value = DownloadState.Verifying("php")
                if (php.length() == 0L) throw IllegalStateException("PHP binary is empty")
                php.setExecutable(true)
            }
            if (!isWordPressReady(context)) {
                downloadZip(wordPressUrl(), "wordpress.zip", depsDir(context), context)
                if (!isWordPressReady(context)) throw IllegalStateException("WordPress archive has no wp-includes/version.php")
            }
            if (!isSqlitePluginReady(context)) {
                downloadZip(SQLITE_PLUGIN_URL, "sqlite-database-integration.zip", depsDir(context), context)
                if (!isSqlitePluginReady(context)) throw IllegalStateException("SQLite plugin archive has no db.copy")
            }
            _downloadState.value = DownloadState.Complete
            true
        } catch (e: Exception) {
            AppLogger.e(TAG, "Dependency download failed", e)
            _downloadState.value = DownloadState.Error(e.message ?: e.javaClass.simpleName)
            false
        }
    }

    private fun downloadZip(url: String, name: String, target: File, context: Context) {
        val zip = File(context.cacheDir, name)
        try {
            download(url, zip, name)
            _downloadState.value = DownloadState.Extracting(name)
            unzip(zip, target)
        } finally {
            zip.delete()
        }
    }

    private fun download(url: String, target: File, name: String) =
        downloadFile(url, target) { done, total ->
            _downloadState.value = DownloadState.Downloading(if (total > 0) done.toFloat() / total else 0f, name, done, total)
        }

    internal fun unzip(zip: File, target: File) {
        val root = target.canonicalFile
        ZipInputStream(zip.inputStream().buffered()).use { input ->
            while (true) {
                val entry = input.nextEntry ?: break
                val out = File(root, entry.name).canonicalFile
                if (!out.path.startsWith(root.path + File.separator)) throw SecurityException("Bad zip entry: ${entry.name}")
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { input.copyTo(it) }
                }
            }
        }
    }
}
