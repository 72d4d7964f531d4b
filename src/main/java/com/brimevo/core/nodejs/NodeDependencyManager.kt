package com.brimevo.core.nodejs

/** The Node.js runtime download. */
object NodeDependencyManager {
    sealed class DownloadState {
        object Idle : DownloadState()
        data class Downloading(val progress: Float) : DownloadState()
        object Ready : DownloadState()
        data class Error(val message: String) : DownloadState()
    }
}
