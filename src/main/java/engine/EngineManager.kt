package engine

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.downloadFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The browser engines on this device and the one chosen for the apps. The system WebView is always
 * there; a downloaded engine lives in its own directory of the files dir, with its version kept in
 * the preferences. The choice is kept in the preferences too, so it outlives a restart.
 */
class EngineManager(private val context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun engineDirectory(type: EngineType): File = File(context.filesDir, "engines/${type.name}")

    /** The downloadable engine's (GeckoView's) files: its directory and the preferences that record it. */
    val files = EngineFiles()

    inner class EngineFiles {
        val preferences: Lazy<SharedPreferences> = lazyOf(prefs)

        fun engineDirectory(): File = engineDirectory(EngineType.GECKOVIEW)
    }

    fun engineStatus(type: EngineType): EngineStatus = when (type) {
        EngineType.SYSTEM_WEBVIEW -> EngineStatus.Installed(WebView.getCurrentWebViewPackage()?.versionName ?: "system")
        else -> {
            val version = prefs.getString(KEY_VERSION + type.name, null)
            if (version != null && engineDirectory(type).list()?.isNotEmpty() == true) EngineStatus.Installed(version) else EngineStatus.NotInstalled
        }
    }

    /** The downloadable engine's (GeckoView's) status. */
    fun engineStatus(): EngineStatus = engineStatus(EngineType.GECKOVIEW)

    /** Bytes the engine's files take (none for the system WebView). */
    fun engineSize(type: EngineType): Long =
        engineDirectory(type).walkBottomUp().filter { it.isFile }.sumOf { it.length() }

    /** Bytes the downloadable engine's (GeckoView's) files take. */
    fun engineSize(): Long = engineSize(EngineType.GECKOVIEW)

    fun currentEngineType(): EngineType =
        EngineType.entries.find { it.name == prefs.getString(KEY_SELECTED, null) }
            ?.takeIf { engineStatus(it) is EngineStatus.Installed } ?: EngineType.SYSTEM_WEBVIEW

    /** Chooses [type] for the apps; an engine not on the device can't be chosen. */
    fun selectEngine(type: EngineType): Boolean {
        if (engineStatus(type) !is EngineStatus.Installed) return false
        prefs.edit().putString(KEY_SELECTED, type.name).apply()
        return true
    }

    /** Records an engine whose files were put in its directory. */
    fun markInstalled(type: EngineType, version: String) {
        prefs.edit().putString(KEY_VERSION + type.name, version)
            .putLong(KEY_DOWNLOAD_TIME + type.name, System.currentTimeMillis()).apply()
    }

    /** Deletes a downloaded engine; the apps go back to the system WebView when it was the chosen one. */
    fun uninstall(type: EngineType) {
        if (type == EngineType.SYSTEM_WEBVIEW) return
        engineDirectory(type).deleteRecursively()
        prefs.edit().remove(KEY_VERSION + type.name).remove(KEY_DOWNLOAD_TIME + type.name).apply()
        if (prefs.getString(KEY_SELECTED, null) == type.name) prefs.edit().remove(KEY_SELECTED).apply()
    }

    /**
     * Downloads an engine's archive for the device's ABI from the download host (its version in the
     * archive's `version.txt`) and unpacks it into the engine's directory.
     */
    suspend fun download(type: EngineType): Result<Unit> = withContext(Dispatchers.IO) {
        val archive = File(context.cacheDir, "engine_${type.name}.zip")
        runCatching {
            val abi = WordPressDependencyManager.getDeviceAbi()
            downloadFile("https://downloads.brimevo.example/engine/${type.name.lowercase()}/$abi/engine.zip", archive) { _, _ -> }
            val dir = engineDirectory(type).apply { deleteRecursively() }
            WordPressDependencyManager.unzip(archive, dir)
            markInstalled(type, File(dir, "version.txt").readText().trim())
        }.also { archive.delete() }
    }

    companion object {
        private const val PREFS_NAME = "browser_engines"
        private const val KEY_SELECTED = "selected_engine"
        private const val KEY_VERSION = "engine_version_"
        private const val KEY_DOWNLOAD_TIME = "engine_download_time_"
    }
}
