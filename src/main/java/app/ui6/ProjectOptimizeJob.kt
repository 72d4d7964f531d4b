package app.ui6

import android.content.Context
import android.net.Uri
import com.brimevo.core.linux.HtmlProjectOptimizer
import com.brimevo.util.ZipAnalysisResult
import kotlinx.coroutines.CoroutineScope

/**
 * Optimizes the project directory, stores the result and passes the form values on.
 */
fun projectOptimizeJob(
    context: Context,
    projectInfo: ZipAnalysisResult,
    onOptimized: Function7<String, String, String?, Uri, Boolean, Boolean, Boolean, Unit>,
    directory: Uri,
    resultState: androidx.compose.runtime.MutableState<Any?>,
    loadingState: androidx.compose.runtime.MutableState<Any?>,
    pathState: androidx.compose.runtime.MutableState<Any?>,
    valueState: androidx.compose.runtime.MutableState<Any?>,
    advancedState: androidx.compose.runtime.MutableState<Any?>,
    themeState: androidx.compose.runtime.MutableState<Any?>,
    flagState: androidx.compose.runtime.MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    val projectPath = projectInfo.projectPath
    val result = HtmlProjectOptimizer.optimizeDirectory(context, projectPath)
    resultState.value = result
    loadingState.value = false
    val name = pathState.value as String
    // A blank name falls back to the one derived from the project.
    val safeName = if (name.isBlank()) projectInfo.defaultName() else name
    onOptimized.invoke(
        safeName,
        projectPath,
        valueState.value as String?,
        directory,
        HtmlProjectScreen.isAdvancedEnabled(advancedState),
        HtmlProjectScreen.isThemeEnabled(themeState),
        HtmlProjectScreen.isFlagEnabled(flagState),
    )
}
