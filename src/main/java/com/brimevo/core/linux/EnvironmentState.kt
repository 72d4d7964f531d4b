package com.brimevo.core.linux

/** Install state of the Linux build environment. */
sealed class EnvironmentState {
    object NotInstalled : EnvironmentState()
    data class Downloading(val component: String, val progress: Float) : EnvironmentState()
    data class Installing(val step: String, val progress: Float) : EnvironmentState()
    object Ready : EnvironmentState()
}

/** The step the installer reports while it runs; empty when idle. */
data class InstallProgress(val currentStep: String = "")

/** What an environment check found. */
data class EnvironmentInfo(
    val installDir: String,
    val nodeBinary: String?,
    val sizeBytes: Long
)
