package app.community2

import store.DownloadStatus

/** A store app's APK download as it runs. */
data class DownloadTask(
    val status: DownloadStatus = DownloadStatus.DOWNLOADING,
    val progress: Float = 0.0f,
    val downloadedBytes: Long = 0L,
    val totalBytes: Long = -1L,
    val speed: Long = 0L,
    val filePath: String? = null,
    val error: String? = null,
)
