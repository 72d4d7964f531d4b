package download

/** Where a download stands: not started, running (progress 0..1) or failed with a message. */
sealed class DownloadState {
    object Idle : DownloadState()

    data class Downloading(val progress: Float) : DownloadState()

    data class Failed(val message: String) : DownloadState()
}
