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
