package tasks

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.util.copyProjectFolder
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import projects.ProjectEntry

/** A screen's launched task, one a kind (3: opening a project folder). */
class ScreenTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        openProject(first as Context, second as (Any?, Any?) -> Any?, third as ProjectEntry, fourth as MutableState<Any?>)
    }

    /**
     * Copies the project folder into the app's files and hands its name and the copy's path to
     * [onOpened]; [busy] clears either way (a failed copy hands nothing on).
     */
    private suspend fun openProject(context: Context, onOpened: (Any?, Any?) -> Any?, project: ProjectEntry, busy: MutableState<Any?>) {
        try {
            val copy = withContext(Dispatchers.IO) {
                copyProjectFolder(File(project.path), File(context.filesDir, "projects/${project.name}"))
            }
            onOpened(project.name, copy.absolutePath)
        } finally {
            busy.value = false
        }
    }
}
