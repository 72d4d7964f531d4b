/*
 * Holds download progress, current file name and byte counts as a FailedState subtype, printed as
 * Downloading.
 */
package app.runtime.setup

data class DownloadingState(
    val progress: Float,
    val currentFile: String,
    val bytesDownloaded: Long,
    val totalBytes: Long
) : FailedState() {
    override fun toString() = "Downloading(progress=$progress, currentFile=$currentFile, bytesDownloaded=$bytesDownloaded, totalBytes=$totalBytes)"
}
