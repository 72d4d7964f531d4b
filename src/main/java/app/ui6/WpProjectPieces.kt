package app.ui6

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.wordpress.WordPressSample
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The WordPress project-create screen's pieces (ThemedBackgroundContent). Its states, in the order the sample
// selection hands them to ProjectImportCoroutine's WordPress flow: creating, status, error, done, downloading, project
// folder, project name, version, themes, chosen theme. The other text states are the site's form. Guesses from that.

/** The screen's sections in compiled-call form. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ProjectSections {
    /** The title, with the version (and a "ready" badge once the project is made). */
    @JvmStatic
    fun header(changed: Int, accentColor: Long, composer: Composer?, version: String?, showBadge: Boolean) = Column {
        Text(Strings.wpCreateTitle, style = MaterialTheme.typography.titleLarge)
        if (version != null) Text("WordPress $version")
        if (showBadge) Text(Strings.wpProjectReady)
    }

    /** Site title and admin user fields. */
    @JvmStatic
    fun titleFields(title: String?, onTitleChange: (String) -> Unit, user: String?, onUserChange: (String) -> Unit, accentColor: Long, composer: Composer?, changed: Int) =
        Column {
            OutlinedTextField(value = title.orEmpty(), onValueChange = onTitleChange, label = { Text(Strings.wpSiteTitle) }, singleLine = true)
            OutlinedTextField(value = user.orEmpty(), onValueChange = onUserChange, label = { Text(Strings.wpAdminUser) }, singleLine = true)
        }

    /** The project's themes, the active one checked. */
    @JvmStatic
    fun optionSelector(options: List<*>, selected: String?, onChange: (String) -> Unit, loading: Boolean, accentColor: Long, composer: Composer?, changed: Int) =
        Column {
            Text(Strings.wpInstalledThemes)
            if (options.isEmpty()) Text(Strings.wpNoThemes)
            for (option in options) {
                FilterChip(selected = option == selected, onClick = { onChange(option.toString()) }, label = { Text(option.toString()) }, enabled = !loading)
            }
        }

    /** The project's plugins. */
    @JvmStatic
    fun itemList(items: List<*>, loading: Boolean, accentColor: Long, composer: Composer?, changed: Int) = Column {
        Text(Strings.wpPluginTag)
        if (items.isEmpty()) Text(Strings.wpNoPlugins)
        for (item in items) Text(item.toString())
    }

    /** The admin email field. */
    @JvmStatic
    fun singleField(text: String?, onChange: (String) -> Unit, accentColor: Long, composer: Composer?, changed: Int) =
        OutlinedTextField(value = text.orEmpty(), onValueChange = onChange, label = { Text(Strings.wpAdminEmail) }, singleLine = true)

    /** The admin password field. */
    @JvmStatic
    fun secondaryField(text: String?, onChange: (String) -> Unit, accentColor: Long, composer: Composer?, changed: Int) =
        OutlinedTextField(value = text.orEmpty(), onValueChange = onChange, label = { Text(Strings.wpAdminPassword) }, singleLine = true)

    /** The form's closing hint. */
    @JvmStatic
    fun footer(accentColor: Long, composer: Composer?, changed: Int) = Text(Strings.wpAdminUserHint, style = MaterialTheme.typography.bodySmall)
}

/** A sample's tap (kind 1): creates the project from it through ProjectImportCoroutine's WordPress flow. */
@Suppress("UNCHECKED_CAST")
class SampleProjectSelection(
    private val scope: CoroutineScope, private val context: Context, private val creatingState: MutableState<*>,
    private val statusState: MutableState<*>, private val errorState: MutableState<*>, private val doneState: MutableState<*>,
    private val downloadingState: MutableState<*>, private val projectDirState: MutableState<*>, private val projectNameState: MutableState<*>,
    private val versionState: MutableState<*>, private val themesState: MutableState<*>, private val themeState: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(sample: Any?) {
        val task = ProjectImportCoroutine(
            context, sample as WordPressSample, creatingState as MutableState<Boolean>, statusState as MutableState<String>,
            errorState as MutableState<String?>, doneState as MutableState<Boolean>, downloadingState as MutableState<Boolean>,
            projectDirState as MutableState<String>, projectNameState as MutableState<String>, versionState as MutableState<String>,
            themesState as MutableState<Any?>, themeState as MutableState<Any?>,
        )
        scope.launch { task(this) }
    }
}

/** The "import existing project" card: the picker ([launcher]) opens for a folder's zip; the picked result shows. */
class FileActionsCardContent(
    @Suppress("unused") private val accentColor: Long,
    @Suppress("unused") private val context: Context,
    private val resultState: MutableState<*>,
    private val launcher: ManagedActivityResultLauncher<Any?, Any?>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Column(Modifier.padding(16.dp)) {
            Text(Strings.wpImportProject, style = MaterialTheme.typography.titleMedium)
            Text(Strings.wpImportProjectDesc, style = MaterialTheme.typography.bodySmall)
            (resultState.value as? String)?.let { Text(it) }
            Button(onClick = { launcher.launch("application/zip") }) { Text(Strings.wpImportProject) }
        }
    }
}

/**
 * The "create new site" card: a blank site is made (dependencies fetched when missing, then the project), with the
 * same creating / status / error / done / folder states as the sample flow; the second button opens [launcher] (an
 * import).
 */
@Suppress("UNCHECKED_CAST", "unused")
class ProjectActionsCardContent(
    private val accentColor: Long, private val creatingState: MutableState<*>, private val launcher: ManagedActivityResultLauncher<Any?, Any?>,
    private val scope: CoroutineScope, private val context: Context, private val statusState: MutableState<*>,
    private val errorState: MutableState<*>, private val doneState: MutableState<*>, private val downloadingState: MutableState<*>,
    private val extraState: MutableState<*>, private val titleState: MutableState<*>, private val projectDirState: MutableState<*>,
    private val versionState: MutableState<*>,
) : (Any?, Composer, Int) -> Unit {
    private fun create() = scope.launch {
        val creating = creatingState as MutableState<Any?>
        val status = statusState as MutableState<Any?>
        val error = errorState as MutableState<Any?>
        creating.value = true
        error.value = null
        (doneState as MutableState<Any?>).value = false
        try {
            status.value = Strings.wpCheckingDeps
            if (!WordPressDependencyManager.isAllReady(context)) {
                (downloadingState as MutableState<Any?>).value = true
                val downloaded = WordPressDependencyManager.downloadAllDependencies(context)
                downloadingState.value = false
                if (!downloaded) {
                    error.value = Strings.wpDownloadFailed
                    return@launch
                }
            }
            status.value = Strings.wpCreatingProject
            val title = (titleState.value as? String)?.takeIf { it.isNotBlank() } ?: "WordPress"
            val dir = WordPressManager.createProject(context, title, "admin")
            if (dir == null) {
                error.value = Strings.wpProjectCreateFailed
                return@launch
            }
            (projectDirState as MutableState<Any?>).value = dir
            (versionState as MutableState<Any?>).value = "6.4"
            status.value = Strings.wpProjectReady
            doneState.value = true
        } catch (e: Exception) {
            error.value = e.message ?: Strings.wpProjectCreateFailed
        } finally {
            creating.value = false
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Column(Modifier.padding(16.dp)) {
            Text(Strings.wpCreateNewSite, style = MaterialTheme.typography.titleMedium)
            Text(Strings.wpCreateNewSiteDesc, style = MaterialTheme.typography.bodySmall)
            Row {
                Button(onClick = { create() }, enabled = creatingState.value != true) { Text(Strings.wpCreateNewSite) }
                TextButton(onClick = { launcher.launch("application/zip") }) { Text(Strings.wpImportProject) }
            }
        }
    }
}

/** A tinted card's text: kind 1 the creation's status, kind 2 the project's folder. */
class HighlightCardContent(@Suppress("unused") private val accentColor: Long, private val state: MutableState<*>, private val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Text((state.value as? String).orEmpty(), Modifier.padding(16.dp))
    }
}

/** The message card (kind 0): the error message and a close button that clears it. */
class MessageCardContent(private val message: String, private val state: MutableState<*>, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Row(Modifier.padding(16.dp)) {
            Text(message, Modifier.weight(1f))
            TextButton(onClick = { (state as MutableState<Any?>).value = null }) { Text(Strings.close) }
        }
    }
}
