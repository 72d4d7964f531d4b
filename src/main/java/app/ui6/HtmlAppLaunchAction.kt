/*
 * Handles the create button of the app creation screen for the kind of source that stepState
 * selects: 0 for HTML files, 1 for the project in titleState and 2 for the project in
 * wordPressState. Each branch does one of two things. When auto-run is on and nothing has been
 * launched yet, it starts a build task in the given coroutine scope. Otherwise it reports right
 * away through onResult or the pythonMainState callback, using values read from the shared Compose
 * states. The build tasks receive many of the same states.
 */
package app.ui6

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.HtmlConfig
import com.brimevo.util.DetectedProject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Create action of the app creation screen. Depending on the selected step it either
 * builds the project in a coroutine first or reports the app right away.
 */
class HtmlAppLaunchAction(
    val projectConfig: CoroutineScope,
    val appName: String,
    val resourceFiles: List<com.brimevo.data.model.ResourceFile>,
    val onResult: (String, HtmlConfig?, Uri?, String?) -> Unit,
    val pathState: MutableState<String?>,
    val uriState: MutableState<Uri?>,
    val stepState: androidx.compose.runtime.MutableIntState,
    val autoRunState: MutableState<Boolean>,
    val launchedState: MutableState<Boolean>,
    val context: Context,
    val loadingState: MutableState<Boolean>,
    val descriptionState: MutableState<String>,
    val nameState: MutableState<String>,
    val iconState: MutableState<Boolean>,
    val jsEnabledState: MutableState<Boolean>,
    val cssEnabledState: MutableState<Boolean>,
    val cacheEnabledState: MutableState<String>,
    val htmlState: MutableState<String?>,
    val titleState: MutableState<DetectedProject?>,
    val pythonMainState: (String, String, String, Uri?, Boolean, Boolean, Boolean) -> Unit,
    val goMainState: MutableState<String>,
    val wordPressState: MutableState<DetectedProject?>,
    val wpBackupState: MutableState<String>
) : Function0<Unit> {

    override fun invoke() {
        // A picked file path wins over a content Uri. When pathState is set it becomes a file Uri,
        // otherwise uriState is used, and either way uri may end up null.
        val uri = pathState.value?.let { Uri.fromFile(java.io.File(it)) } ?: uriState.value

        // Step values other than 0, 1 and 2 match no branch, so the click does nothing.
        when (stepState.value) {
            0 -> {
                if (autoRunState.value && !launchedState.value) {
                    // This is set before launching, so a second tap cannot start another build.
                    // Once launchedState is true, later calls take the direct reporting path
                    // instead.
                    launchedState.value = true
                    projectConfig.launch(
                        block = HtmlAppBuildTask(
                            context, appName, resourceFiles, onResult, uri, loadingState, descriptionState,
                            nameState, launchedState, iconState, jsEnabledState, cssEnabledState,
                            cacheEnabledState, htmlState
                        )
                    )
                } else {
                    // The three flags are read through the helper from iconState, jsEnabledState
                    // and cssEnabledState, the same states the build task receives.
                    val zoomEnabled = HtmlAppLauncherHelper.readZoomEnabled(iconState)
                    val offlineEnabled = HtmlAppLauncherHelper.readOfflineEnabled(jsEnabledState)
                    val sharedPreferences = HtmlAppLauncherHelper.readSharedPreferences(cssEnabledState)
                    val htmlConfig = HtmlConfig(
                        description = appName, assetFiles = resourceFiles,
                        zoomEnabled = zoomEnabled, offlineEnabled = offlineEnabled,
                        sharedPreferences = sharedPreferences
                    )
                    val name = cacheEnabledState.value
                    // A blank entry such as "  " falls back to the localized default name. Any
                    // other text is used as typed, surrounding spaces included.
                    val label = if (name.isBlank()) Strings.createHtmlApp else name
                    onResult(label, htmlConfig, uri, htmlState.value)
                }
            }
            1 -> {
                // Until a project has been detected into titleState this step does nothing.
                titleState.value?.let { fileNode ->
                    if (autoRunState.value && !launchedState.value) {
                        launchedState.value = true
                        projectConfig.launch(
                            block = ProjectAppBuildTask(
                                context, fileNode, pythonMainState, uri, nameState, launchedState,
                                cacheEnabledState, goMainState, iconState, jsEnabledState, cssEnabledState
                            )
                        )
                    } else {
                        val name = cacheEnabledState.value
                        // This is the same blank fallback as step 0, but the default here is the
                        // detected project's displayName.
                        val mainFile = if (name.isBlank()) fileNode.displayName() else name
                        // The project is reported through the pythonMainState callback with
                        // goMainState as the third argument. Step 2 makes the same call with
                        // wpBackupState instead.
                        pythonMainState(mainFile, fileNode.path, goMainState.value, uri, HtmlAppLauncherHelper.readZoomEnabled(iconState), HtmlAppLauncherHelper.readOfflineEnabled(jsEnabledState), HtmlAppLauncherHelper.readSharedPreferences(cssEnabledState))
                    }
                }
            }
            2 -> {
                // Mirrors step 1, but takes the project from wordPressState and builds with
                // WordPressAppBuildTask.
                wordPressState.value?.let { fileNode ->
                    if (autoRunState.value && !launchedState.value) {
                        launchedState.value = true
                        projectConfig.launch(
                            block = WordPressAppBuildTask(
                                context, fileNode, pythonMainState, uri, nameState, launchedState,
                                cacheEnabledState, wpBackupState, iconState, jsEnabledState, cssEnabledState
                            )
                        )
                    } else {
                        val name = cacheEnabledState.value
                        val mainFile = if (name.isBlank()) fileNode.displayName() else name
                        pythonMainState(mainFile, fileNode.path, wpBackupState.value, uri, HtmlAppLauncherHelper.readZoomEnabled(iconState), HtmlAppLauncherHelper.readOfflineEnabled(jsEnabledState), HtmlAppLauncherHelper.readSharedPreferences(cssEnabledState))
                    }
                }
            }
        }
    }
}
