package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme

/**
 * The WordPress settings screen's body (the scaffold content of
 * `WordPressSettingsScreenKt.WordPressSettingsScreen`), the plainest form its 25 states show: the
 * header; the app's name and icon; while no project is there, the import-or-create card with the
 * import's status (dependency check, download progress) and error; the site card (title, admin
 * user), the admin email, language and permalink; once a project is there, its WordPress version,
 * themes (one chosen) and plugins; the landscape switch. The states' roles are those
 * `WordPressSetupCoroutine` (the import), `ProjectLoadTask` (the scan) and the top bar's save
 * (`AppLaunchCoroutine` 7) give them. Guess: the order and the texts of the sections.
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
        val busy = busyState.value as Boolean
        Column(
            modifier = Modifier.fillMaxSize().padding(padding as PaddingValues).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val composer: Composer = currentComposer
            WordPressSettingsScreenKt.SectionHeader(accentColor, composer, 0)
            OutlinedTextField(
                value = appNameState.value as String, onValueChange = { (appNameState as MutableState<String>).value = it },
                label = { ComposableContentLambda.labelAppName(composer, 0) }, singleLine = true, modifier = Modifier.fillMaxWidth(),
            )
            OutlinedButton(onClick = { (iconLauncher as ActivityResultLauncher<String>).launch("image/*") }) {
                Text(text = if (iconState.value == null) Strings.selectIcon else (iconState.value as Uri).lastPathSegment ?: Strings.labelIcon)
            }
            if (projectIdState.value == null) {
                // The first commit's import-or-create card: a site archive through the import launcher, or a new site
                // ([wordpress.CreateSiteAction]) whose id goes to the project state; its other states are the card's own.
                Card(modifier = Modifier.fillMaxWidth()) {
                    ImportOptionsContent(
                        Color(accentColor), busyState as MutableState<Boolean>, importLauncher as e.h_2, scope, context,
                        siteTitleState as MutableState<String>, projectIdState as MutableState<String>, remember { mutableStateOf("") },
                        remember { mutableStateOf("sqlite") }, selectedThemeState as MutableState<String>, remember { mutableStateOf("") },
                        remember { mutableStateOf("") }, errorState as MutableState<String?>,
                    ).invoke(this)
                }
                val status = statusState.value as String
                if (busy || status.isNotEmpty()) {
                    val download = downloadState.value
                    val text = if (downloadingState.value as Boolean && download is WordPressDependencyManager.DownloadState.Downloading) {
                        "${Strings.wpDownloading} ${download.currentFile} ${(download.progress * 100).toInt()}%"
                    } else status
                    WordPressSettingsScreenKt.StatusText(0, accentColor, composer, text, busy || checkingState.value as Boolean)
                }
            }
            (errorState.value as String?)?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
            WordPressSettingsScreenKt.SettingsItem(
                siteTitleState.value as String, { value: String -> (siteTitleState as MutableState<String>).value = value },
                adminUserState.value as String, { value: String -> (adminUserState as MutableState<String>).value = value },
                accentColor, composer, 0,
            )
            OutlinedTextField(
                value = adminEmailState.value as String, onValueChange = { (adminEmailState as MutableState<String>).value = it },
                label = { ComposableContentLambda.wpAdminEmail(composer, 0) }, singleLine = true, modifier = Modifier.fillMaxWidth(),
            )
            WordPressSettingsScreenKt.LanguageSelector(
                languageState.value as String, { value: String -> (languageState as MutableState<String>).value = value }, accentColor, composer, 0,
            )
            WordPressSettingsScreenKt.PermalinkSelector(
                permalinkState.value as String, { value: String -> (permalinkState as MutableState<String>).value = value }, accentColor, composer, 0,
            )
            // The first commit's engine and database sections of this screen.
            Card(modifier = Modifier.fillMaxWidth()) { ComposableContentLambda.engineInfoSection(composer, 0) }
            Card(modifier = Modifier.fillMaxWidth()) { ComposableContentLambda.dbTypeSection(composer, 0) }
            if (projectIdState.value != null) {
                (versionState.value as String?)?.let { WordPressSettingsScreenKt.StatusText(0, accentColor, composer, "WordPress $it", false) }
                WordPressSettingsScreenKt.OptionList(
                    themesState.value as List<*>, (selectedThemeState.value as String?) ?: "",
                    { value: String -> (selectedThemeState as MutableState<String?>).value = value }, !busy, accentColor, composer, 0,
                )
                WordPressSettingsScreenKt.ListSection(pluginsState.value as List<*>, !busy, accentColor, composer, 0)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = Strings.landscapeMode, modifier = Modifier.weight(1f))
                Switch(checked = landscapeState.value as Boolean, onCheckedChange = { WordPressSettingsScreenKt.setSwitchChecked(landscapeState, it) })
            }
        }
    }
}
