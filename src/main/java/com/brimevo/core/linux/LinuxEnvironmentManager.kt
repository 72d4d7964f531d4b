package com.brimevo.core.linux

import android.content.Context
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.downloadFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The Linux build environment (a rootfs with Node.js) kept in the app's files dir. It counts as
 * ready when its Node.js binary is present and executable.
 */
class LinuxEnvironmentManager private constructor(context: Context) {
    private val appContext = context.applicationContext
    private val _state = MutableStateFlow<EnvironmentState>(EnvironmentState.NotInstalled)
    val state: StateFlow<EnvironmentState> = _state.asStateFlow()

    val envDir: File get() = File(appContext.filesDir, "linux_env")
    private val nodeBinary: File get() = File(envDir, "rootfs/usr/bin/node")

    suspend fun checkEnvironment() = withContext(Dispatchers.IO) {
        _state.value = if (nodeBinary.isFile && nodeBinary.canExecute()) EnvironmentState.Ready else EnvironmentState.NotInstalled
    }

    fun getEnvironmentInfo(): EnvironmentInfo {
        val size = if (envDir.exists()) envDir.walk().filter { it.isFile }.sumOf { it.length() } else 0L
        return EnvironmentInfo(envDir.absolutePath, nodeBinary.takeIf { it.isFile }?.absolutePath, size)
    }

    private val _installProgress = MutableStateFlow(InstallProgress())
    val installProgress: StateFlow<InstallProgress> = _installProgress.asStateFlow()

    /**
     * Downloads the rootfs archive for the device ABI and unpacks it into the environment dir;
     * true when the environment is ready afterwards.
     */
    suspend fun install(): Boolean = withContext(Dispatchers.IO) {
        val abi = WordPressDependencyManager.getDeviceAbi()
        val archive = File(appContext.cacheDir, "linux_rootfs.zip")
        try {
            _installProgress.value = InstallProgress("rootfs")
            _state.value = EnvironmentState.Downloading("rootfs", 0f)
            downloadFile("https://downloads.brimevo.example/runtime/linux/$abi/rootfs.zip", archive) { done, total ->
                _state.value = EnvironmentState.Downloading("rootfs", if (total > 0) done.toFloat() / total else 0f)
            }
            _installProgress.value = InstallProgress("unpack")
            _state.value = EnvironmentState.Installing("unpack", 0.5f)
            val rootfs = File(envDir, "rootfs")
            rootfs.deleteRecursively()
            WordPressDependencyManager.unzip(archive, rootfs)
            listOf("usr/bin", "bin").flatMap { File(rootfs, it).listFiles()?.toList().orEmpty() }.forEach { it.setExecutable(true) }
            checkEnvironment()
            _state.value == EnvironmentState.Ready
        } catch (e: Exception) {
            AppLogger.e("LinuxEnvironmentManager", "Linux environment install failed", e)
            _state.value = EnvironmentState.NotInstalled
            false
        } finally {
            archive.delete()
            _installProgress.value = InstallProgress()
        }
    }

    /** Deletes the installed environment. */
    suspend fun uninstall() = withContext(Dispatchers.IO) {
        envDir.deleteRecursively()
        _state.value = EnvironmentState.NotInstalled
    }

    companion object {
        @Volatile
        private var instance: LinuxEnvironmentManager? = null

        /** One manager per application (under Robolectric each test has its own application and files dir). */
        fun getInstance(context: Context): LinuxEnvironmentManager = synchronized(this) {
            instance?.takeIf { it.appContext === context.applicationContext }
                ?: LinuxEnvironmentManager(context).also { instance = it }
        }
    }
}

/** [LinuxEnvironmentManager.checkEnvironment] in the explicit-continuation form compiled coroutine bodies call. */
fun LinuxEnvironmentManager.checkEnvironment(continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { checkEnvironment() }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}
