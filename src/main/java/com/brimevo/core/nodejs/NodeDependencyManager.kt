package com.brimevo.core.nodejs

import android.content.Context
import app.network.Region
import app.server.NodeInstallState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.downloadFile
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** The Node.js runtime (libnode.so for the device ABI) kept in the app's files dir. */
object NodeDependencyManager {
    sealed class DownloadState {
        object Idle : DownloadState()
        data class Downloading(val progress: Float) : DownloadState()
        object Ready : DownloadState()
        data class Error(val message: String) : DownloadState()
    }

    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val downloadState: StateFlow<DownloadState> = _downloadState.asStateFlow()

    /** The chosen download region; null follows the device language. */
    var region: Region? = null

    private fun effectiveRegion() = region ?: if (Locale.getDefault().language == "zh") Region.CN else Region.GLOBAL

    fun currentRegionLabel(): String = when (region) {
        Region.CN -> Strings.depMirrorCN
        Region.GLOBAL -> Strings.depMirrorGlobal
        null -> Strings.depMirrorAuto
    }

    /** The folder holding libnode.so, named by the ABI it is built for. */
    fun getNodeBinaryDir(context: Context): File =
        File(context.filesDir, "nodejs_runtime/${WordPressDependencyManager.getDeviceAbi()}").apply { mkdirs() }

    fun isNodeInstalled(context: Context) = File(getNodeBinaryDir(context), "libnode.so").let { it.isFile && it.length() > 0 }

    /** The installed runtime's size in bytes (every ABI's folder). */
    fun getCacheSize(context: Context): Long = getNodeBinaryDir(context).parentFile!!.walk().filter { it.isFile }.sumOf { it.length() }

    /** The imported Node.js projects' folder (nodejs_projects/<id>). */
    fun getProjectsDir(context: Context): File = File(context.filesDir, "nodejs_projects").apply { mkdirs() }

    /** The first commit's installer's steps (setting up, ready, error), as `DependencyInstallTask` writes them. */
    val state = MutableStateFlow<NodeInstallState?>(null)

    /** The download sources: the main host, and the mainland China mirror. */
    enum class Mirror { OFFICIAL, TAOBAO }

    fun currentMirror(): Mirror = if (effectiveRegion() == Region.CN) Mirror.TAOBAO else Mirror.OFFICIAL

    /** The runtime's folder on each source; the device ABI's libnode.so is under it. */
    const val defaultSpec = "https://downloads.brimevo.example/runtime/node/18"
    const val fallbackSpec = "https://cn-downloads.brimevo.example/runtime/node/18"

    fun isInstalled(context: Context) = isNodeInstalled(context)

    suspend fun downloadNode(context: Context): Boolean = install(context)

    suspend fun install(context: Context, spec: String = if (currentMirror() == Mirror.TAOBAO) fallbackSpec else defaultSpec): Boolean = withContext(Dispatchers.IO) {
        try {
            val abi = WordPressDependencyManager.getDeviceAbi()
            val binary = File(getNodeBinaryDir(context), "libnode.so")
            downloadFile("$spec/$abi/libnode.so", binary) { done, total ->
                _downloadState.value = DownloadState.Downloading(if (total > 0) done.toFloat() / total else 0f)
            }
            binary.setExecutable(true)
            _downloadState.value = DownloadState.Ready
            true
        } catch (e: Exception) {
            AppLogger.e("NodeDependencyManager", "Node.js download failed", e)
            _downloadState.value = DownloadState.Error(e.message ?: e.javaClass.simpleName)
            false
        }
    }
}
