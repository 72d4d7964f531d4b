package preview

/**
 * The WordPress preview's steps, in the order the start routine (`app.ui.compose3.AppSetupTask`
 * variant 4) publishes them: checking the dependencies, downloading them, creating the project,
 * starting the PHP server, then ready at a URL or failed with a message.
 */
sealed class PreviewStatus

object PreviewChecking : PreviewStatus()

object PreviewDownloadingDeps : PreviewStatus()

object PreviewCreatingProject : PreviewStatus()

object PreviewStartingServer : PreviewStatus()

data class PreviewReady(val url: String) : PreviewStatus()

data class PreviewError(val message: String) : PreviewStatus()
