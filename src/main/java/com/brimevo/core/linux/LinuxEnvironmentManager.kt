package com.brimevo.core.linux

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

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

    companion object {
        @Volatile
        private var instance: LinuxEnvironmentManager? = null

        fun getInstance(context: Context): LinuxEnvironmentManager =
            instance ?: synchronized(this) { instance ?: LinuxEnvironmentManager(context).also { instance = it } }
    }
}
