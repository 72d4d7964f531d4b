package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community2.CommunityBackgroundTask
import app.ui.projects.ProjectItem
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.util.copyProjectFolder
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.mutableStateOf
import php.PhpProjectManager
import java.io.File
import java.util.UUID

// The pieces WordPressSetupCoroutine's mode 1 (import of a picked WordPress site folder) calls.

/** Tells whether a picked folder holds a WordPress site, by the PHP projects' marker files. */
object WordPressFrameworkDetector {
    /** "wordpress" for a WordPress site; a failure for any other folder. */
    fun detect(context: Context, path: String): Result<String> = runCatching {
        val framework = PhpProjectManager(context).detectFramework(File(path))
        require(framework == "wordpress") { Strings.wpProjectCreateFailed }
        framework
    }
}

/**
 * Copies the picked site folder in as a new WordPress project and scans it as mode 2 does: its
 * name and folder go into the first two states, its id into the third, its themes, selected theme
 * and plugins into the next three; the status text ends as the ready message.
 */
class FrameworkImportTask(
    private val framework: String,
    private val context: Any?,
    private val source: ProjectItem,
    private val siteTitleState: MutableState<Any?>,
    private val sourcePathState: MutableState<Any?>,
    private val projectIdState: MutableState<Any?>,
    private val themesState: MutableState<Any?>,
    private val selectedThemeState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val pluginsState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val appContext = context as Context
        val projectId = UUID.randomUUID().toString()
        copyProjectFolder(File(source.path), WordPressManager.getProjectDir(appContext, projectId))
        siteTitleState.value = source.name
        sourcePathState.value = source.path
        projectIdState.value = projectId
        CommunityBackgroundTask().scanWordPressProject(
            projectId, themesState as MutableState<List<String>>, selectedThemeState as MutableState<String?>,
            pluginsState as MutableState<List<String>>, mutableStateOf<String?>(null), appContext,
        )
        statusState.value = Strings.wpProjectReady
    }
}
