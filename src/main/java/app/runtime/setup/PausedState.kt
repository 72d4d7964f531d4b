/*
 * Holds paused download progress, file name and byte counts as a FailedState subtype, printed as
 * Paused.
 */
package app.runtime.setup

data class PausedState(
    val progress: Float,
    val currentFile: String,
    val bytesDownloaded: Long,
    val totalBytes: Long
) : FailedState() {
    override fun toString() = "Paused(progress=$progress, currentFile=$currentFile, bytesDownloaded=$bytesDownloaded, totalBytes=$totalBytes)"
}
