package app.server

/** The Node.js installer's steps, as `DependencyInstallTask` writes them into `NodeDependencyManager.state`. */
sealed class NodeInstallState

object NodeSetupState : NodeInstallState() {
    override fun toString() = "SettingUp"
}

object NodeReadyState : NodeInstallState() {
    override fun toString() = "Ready"
}

data class DownloadStateError(val message: String) : NodeInstallState() {
    override fun toString() = "Error(message=$message)"
}

/** The download steps' common type under the name the Node.js download panel (`app.ui.screen2.ScreenContentLambda` case 4) reads. */
typealias DownloadState = NodeInstallState

/** The runtime archive is downloading: [downloadedBytes] of [totalBytes] (0 when the size is unknown). */
data class DownloadStateDownloading(val downloadedBytes: Long, val totalBytes: Long) : NodeInstallState()

/** The downloaded archive is being unpacked. */
object DownloadStateExtracting : NodeInstallState() {
    override fun toString() = "Extracting"
}

/** The download and unpacking are done. */
object DownloadStateComplete : NodeInstallState() {
    override fun toString() = "Complete"
}
