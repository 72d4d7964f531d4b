package apk.builder

import app.result2.DownloadHandler
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** `ProjectSetupTask.copyProject`'s copy step (kind 21): [sourceDir] copied in as project [projectId] through [handler]. */
class ProjectCopyAction(
    private val handler: DownloadHandler,
    private val projectId: String,
    private val sourceDir: File,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File = handler.importProject(projectId, sourceDir)
}
