package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.projects.ProjectItem
import kotlinx.coroutines.CoroutineScope

/** Raises or lowers the PHP framework import's processing flag. */
fun setPhpProcessing(state: MutableState<Boolean>, processing: Boolean) {
    state.value = processing
}

/**
 * `FrameworkDetectionTask`'s generic import: the folder import [FrameworkImportTask] with the
 * states this caller has, in its order (name, path, project id, themes, status, plugins). Guess: the
 * one state it lacks, the selected theme, is kept in a state of its own.
 */
@Suppress("UNCHECKED_CAST")
class ProjectSetupFallbackTask(
    framework: String,
    context: Context,
    project: ProjectItem,
    siteNameState: MutableState<String>,
    siteUrlState: MutableState<String>,
    sitePathState: MutableState<String>,
    themeState: MutableState<String>,
    labelState: MutableState<String>,
    siteTypeState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    private val task = FrameworkImportTask(
        framework, context, project, siteNameState as MutableState<Any?>, siteUrlState as MutableState<Any?>,
        sitePathState as MutableState<Any?>, themeState as MutableState<Any?>, mutableStateOf(null),
        labelState as MutableState<Any?>, siteTypeState as MutableState<Any?>,
    )

    override suspend fun invoke(scope: CoroutineScope) = task.invoke(scope)
}
