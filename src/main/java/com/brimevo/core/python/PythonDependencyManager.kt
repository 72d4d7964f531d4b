package com.brimevo.core.python

import android.content.Context
import app.runtime.setup.ApiClient
import app.runtime.setup.FailedState
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.downloadFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** The Python runtime (interpreter, standard library, musl linker) kept in the app's files dir. */
object PythonDependencyManager {
    sealed class DownloadState {
        object Idle : DownloadState()
        data class Downloading(val progress: Float) : DownloadState()
        object Completed : DownloadState()
        data class Error(val message: String) : DownloadState()
    }

    /** What is installed, and its size on disk. */
    data class DependencyInfo(val installed: Boolean, val path: String, val sizeBytes: Long)

    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val downloadState: StateFlow<DownloadState> = _downloadState.asStateFlow()

    fun getPythonRuntimeDir(context: Context) = File(context.filesDir, "python_runtime")

    /** The musl dynamic linker's file name for an Android ABI. */
    fun getMuslLinkerName(abi: String) = when (abi) {
        "arm64-v8a" -> "ld-musl-aarch64.so.1"
        "armeabi-v7a" -> "ld-musl-armhf.so.1"
        "x86_64" -> "ld-musl-x86_64.so.1"
        else -> "ld-musl-i386.so.1"
    }

    fun getDependencyInfo(context: Context): DependencyInfo {
        val dir = getPythonRuntimeDir(context)
        val size = if (dir.exists()) dir.walk().filter { it.isFile }.sumOf { it.length() } else 0L
        return DependencyInfo(File(dir, "bin/python3").isFile, dir.absolutePath, size)
    }

    /** The first commit's installer's steps (preparing, ready, error), as `DependencyInstallTask` writes them. */
    val state = MutableStateFlow<FailedState?>(null)

    fun isInstalled(context: Context) = getDependencyInfo(context).installed

    /** The runtime release the downloads name. */
    fun releaseTag() = "3.12"

    fun downloadUrl(version: String) =
        "https://downloads.brimevo.example/runtime/python/$version/${WordPressDependencyManager.getDeviceAbi()}/python_runtime.zip"

    fun mirrorUrl(version: String) =
        "https://cn-downloads.brimevo.example/runtime/python/$version/${WordPressDependencyManager.getDeviceAbi()}/python_runtime.zip"

    /** The mainland China source: its mirror first, the main host as the alternative. */
    fun cnSource(version: String) = ApiClient(mirrorUrl(version), listOf(downloadUrl(version)))

    /** Downloads and unpacks the runtime for the device ABI; true when it is in place. */
    suspend fun downloadRuntime(context: Context): Boolean = install(context, ApiClient(downloadUrl(releaseTag()), emptyList()), releaseTag())

    /** Downloads [url]'s archive (its alternatives in turn when one fails) and unpacks it. */
    suspend fun install(context: Context, url: ApiClient, releaseTag: String): Boolean = withContext(Dispatchers.IO) {
        val zip = File(context.cacheDir, "python_runtime.zip")
        try {
            var failure: Exception? = null
            for (source in listOf(url.url) + url.mirrors) {
                try {
                    downloadFile(source, zip) { done, total ->
                        _downloadState.value = DownloadState.Downloading(if (total > 0) done.toFloat() / total else 0f)
                    }
                    failure = null
                    break
                } catch (e: Exception) {
                    failure = e
                }
            }
            if (failure != null) throw failure
            val dir = getPythonRuntimeDir(context)
            WordPressDependencyManager.unzip(zip, dir)
            File(dir, "bin").listFiles()?.forEach { it.setExecutable(true) }
            _downloadState.value = DownloadState.Completed
            true
        } catch (e: Exception) {
            AppLogger.e("PythonDependencyManager", "Python runtime $releaseTag download failed", e)
            _downloadState.value = DownloadState.Error(e.message ?: e.javaClass.simpleName)
            false
        } finally {
            zip.delete()
        }
    }
}
