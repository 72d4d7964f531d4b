package com.brimevo.core.python

import android.content.Context
import java.io.File

/** The Python runtime kept in the app's files dir. */
object PythonDependencyManager {
    sealed class DownloadState {
        object Idle : DownloadState()
        data class Downloading(val progress: Float) : DownloadState()
        object Completed : DownloadState()
        data class Error(val message: String) : DownloadState()
    }

    /** What is installed, and its size on disk. */
    data class DependencyInfo(val installed: Boolean, val path: String, val sizeBytes: Long)

    fun getRuntimeDir(context: Context) = File(context.filesDir, "python_runtime")

    fun getDependencyInfo(context: Context): DependencyInfo {
        val dir = getRuntimeDir(context)
        val size = if (dir.exists()) dir.walk().filter { it.isFile }.sumOf { it.length() } else 0L
        return DependencyInfo(File(dir, "bin/python3").isFile, dir.absolutePath, size)
    }
}
