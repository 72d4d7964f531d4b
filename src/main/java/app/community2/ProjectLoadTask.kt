package app.community2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The launched form of [CommunityBackgroundTask.scanWordPressProject]: a WordPress site's themes,
 * selected theme, plugins and core version go into the four states.
 */
class ProjectLoadTask(
    private val context: Context,
    private val projectId: String,
    private val themesState: MutableState<Any?>,
    private val selectedThemeState: MutableState<Any?>,
    private val pluginsState: MutableState<Any?>,
    private val versionState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = CommunityBackgroundTask().scanWordPressProject(
        projectId, themesState as MutableState<List<String>>, selectedThemeState as MutableState<String?>,
        pluginsState as MutableState<List<String>>, versionState as MutableState<String?>, context,
    )
}
