package app.ui6

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme

/**
 * The WordPress settings screen's body (the scaffold content of
 * `WordPressSettingsScreenKt.WordPressSettingsScreen`): the first commit's [ThemedBackgroundContent], given the screen's
 * states in the order they come here (the theme and the download state aside), with the download's progress under it
 * while the dependencies download.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SettingsScaffoldBody(
    private val theme: AppTheme,
    private val accentColor: Long,
    private val versionState: MutableState<*>,
    private val checkingState: MutableState<*>,
    private val projectIdState: MutableState<*>,
    private val busyState: MutableState<*>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val statusState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val downloadingState: MutableState<*>,
    private val appNameState: MutableState<*>,
    private val themesState: MutableState<*>,
    private val selectedThemeState: MutableState<*>,
    private val siteTitleState: MutableState<*>,
    private val landscapeState: MutableState<*>,
    private val iconState: MutableState<*>,
    private val iconLauncher: ActivityResultLauncher<*>,
    private val importLauncher: ActivityResultLauncher<*>,
    private val adminUserState: MutableState<*>,
    private val adminEmailState: MutableState<*>,
    private val pluginsState: MutableState<*>,
    private val permalinkState: MutableState<*>,
    private val languageState: MutableState<*>,
    private val downloadState: State<*>,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(padding: Any?, composerArg: Any?, changed: Any?) {
        Column(modifier = Modifier.fillMaxSize().padding(padding as PaddingValues)) {
            val composer: Composer = currentComposer
            ThemedBackgroundContent(
                rememberScrollState(), accentColor, versionState, checkingState, projectIdState, busyState, scope, context, statusState,
                errorState, downloadingState, appNameState, themesState, selectedThemeState, siteTitleState, landscapeState, iconState,
                iconLauncher as e.h_2, importLauncher as e.h_2, adminUserState, adminEmailState, pluginsState, permalinkState, languageState,
            ).invoke(this, composer, 0)
            val download = downloadState.value
            if (downloadingState.value as Boolean && download is WordPressDependencyManager.DownloadState.Downloading) {
                WordPressSettingsScreenKt.StatusText(
                    0, accentColor, composer, "${Strings.wpDownloading} ${download.currentFile} ${(download.progress * 100).toInt()}%", true,
                )
            }
        }
    }
}
