package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.wordpress.WordPressSample
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The WordPress settings screen's pieces (ThemedBackgroundContent, built by SettingsScaffoldBody with the screen's states
// in order): done, status, error, downloading, project id, app name, version, themes, chosen theme, site title, admin,
// icon. The sample selection hands them to ProjectImportCoroutine's WordPress flow in that flow's order.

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

/** The icon card: the picker ([launcher], an image) opens; the picked icon's name shows. */
class FileActionsCardContent(
    @Suppress("unused") private val accentColor: Long,
    @Suppress("unused") private val context: Context,
    private val iconState: MutableState<*>,
    private val launcher: ManagedActivityResultLauncher<Any?, Any?>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Column(Modifier.padding(16.dp)) {
            Text(Strings.labelIcon, style = MaterialTheme.typography.titleMedium)
            (iconState.value as? Uri)?.let { Text(it.lastPathSegment ?: Strings.labelIcon) }
            OutlinedButton(onClick = { launcher.launch("image/*") }) { Text(Strings.selectIcon) }
        }
    }
}

/**
 * The import-or-create card: the first commit's [ImportOptionsContent] (a site archive through [launcher], or a new
 * site titled [siteTitleState] whose id goes to [projectIdState]); its PHP, database, theme and site fields are its own.
 */
@Suppress("UNCHECKED_CAST", "unused")
class ProjectActionsCardContent(
    private val accentColor: Long, private val busyState: MutableState<*>, private val launcher: ManagedActivityResultLauncher<Any?, Any?>,
    private val scope: CoroutineScope, private val context: Context, private val statusState: MutableState<*>,
    private val errorState: MutableState<*>, private val doneState: MutableState<*>, private val downloadingState: MutableState<*>,
    private val siteTitleState: MutableState<*>, private val adminState: MutableState<*>, private val projectIdState: MutableState<*>,
    private val versionState: MutableState<*>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(cardScope: Any?, composer: Composer, changed: Int) {
        ImportOptionsContent(
            Color(accentColor), busyState as MutableState<Boolean>, launcher, scope, context, siteTitleState as MutableState<String>,
            projectIdState as MutableState<String>, remember { mutableStateOf("") }, remember { mutableStateOf("sqlite") },
            remember { mutableStateOf("") }, remember { mutableStateOf("") }, remember { mutableStateOf("") },
            errorState as MutableState<String?>,
        ).invoke(cardScope as ColumnScope)
    }
}

/** A tinted card: kind 1 the creation's status; kind 2 the project card, its id and its tags (name, PHP, SQLite). */
class HighlightCardContent(private val accentColor: Long, private val state: MutableState<*>, private val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (kind == 2) {
            Column(Modifier.padding(16.dp)) {
                Text((state.value as? String).orEmpty())
                Row { ToggleLabelContent(Color(accentColor), state.value as String?, false).invoke(null, composer, 0) }
            }
        } else {
            Text((state.value as? String).orEmpty(), Modifier.padding(16.dp))
        }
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
