package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.compose3.ActivationDialogContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import detector.ProjectDetector
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.SampleProject
import php.PhpProjectManager

// The PHP project creator's sections ([HomeScreenContent]); each shows the states it is given, plainly.

/** The screen's head: the project's framework (else [placeholder], "select a PHP project") and its version line. */
@Composable
fun ProjectHeader(name: String?, accentColor: Color, path: String?, placeholder: String = Strings.phpSelectProject) = Column {
    Text(name ?: placeholder, color = accentColor, fontWeight = FontWeight.Bold)
    path?.let { Text(it) }
}

/** Compiled form (the Python creator's call): the accent as a packed colour; no framework yet reads "select a Python project". */
fun ProjectHeader(name: String?, accentColor: Long, path: String?, composer: androidx.compose.runtime.Composer, changed: Int) =
    ProjectHeader(name, Color(accentColor), path, Strings.pySelectProject)

/**
 * Opens a sample: copies the asset folder `php_samples/<id>` into its project folder (`php_projects/<id>`, emptied
 * first) and sets the screen's project states from it (HomeScreenContent's names are its order, not its states):
 * folder ([projectDescState]), framework as a picked folder's is detected ([projectNameState]), document root (`public`
 * when there is one, [entryFileState]), entry file ([documentRootState]), app name ([projectSourceState]) and project
 * id (the sample's id, [projectDirState]), which the save and the app's PHP server take. A missing sample sets the error.
 */
fun openSampleProject(
    scope: CoroutineScope, context: Context, sample: SampleProject, projectDescState: MutableState<String?>,
    loadingState: MutableState<Boolean>, loadingMessageState: MutableState<String?>, projectNameState: MutableState<String?>,
    entryFileState: MutableState<String?>, documentRootState: MutableState<String?>, projectSourceState: MutableState<String?>,
    projectDirState: MutableState<String?>, errorState: MutableState<String?>,
) {
    scope.launch {
        loadingState.value = true
        loadingMessageState.value = Strings.phpExtractingZip
        try {
            val manager = PhpProjectManager(context)
            val dir = manager.getProjectDir(sample.id)
            withContext(Dispatchers.IO) {
                dir.deleteRecursively()
                ProjectDetector.copyAssets(context, "php_samples/${sample.id}", dir)
            }
            val hasPublic = File(dir, "public").isDirectory
            projectDescState.value = dir.absolutePath
            projectNameState.value = manager.detectFramework(dir)
            entryFileState.value = if (hasPublic) "public" else ""
            documentRootState.value = "index.php"
            projectSourceState.value = sample.name
            projectDirState.value = sample.id
        } catch (e: Exception) {
            errorState.value = Strings.phpZipExtractFailed + ": " + (e.message ?: "")
        } finally {
            loadingState.value = false
            loadingMessageState.value = null
        }
    }
}

/** The app's card: its name (HomeScreenContent hands the name first). */
@Composable
fun ProjectSourceInfo(projectSourceState: MutableState<String?>, sourceDetailState: MutableState<String?>) = Column(Modifier.padding(12.dp)) {
    OutlinedTextField(value = projectSourceState.value ?: "", onValueChange = { projectSourceState.value = it }, label = { Text(Strings.labelAppName) })
}

/**
 * The project's card: once a project is there, the first commit's summary ([PreviewContentLambda2] 1: ready, folder,
 * framework, document root, entry file, PHP version: HomeScreenContent hands them in this order), then its folder and
 * ZIP import buttons (PresetEntries 4 and 5; the folder through [onDeleteLauncher], a document-tree picker, the
 * archive through [onRenameLauncher]).
 */
@Composable
fun ProjectSettingsForm(
    accentColor: Color, projectDescState: MutableState<String?>, projectNameState: MutableState<String?>,
    entryFileState: MutableState<String?>, documentRootState: MutableState<String?>, projectPathState: MutableState<String?>,
    loadingState: MutableState<Boolean>, onRenameLauncher: ManagedActivityResultLauncher<String, Uri?>,
    onDeleteLauncher: ManagedActivityResultLauncher<String, Uri?>,
) = Column(Modifier.padding(12.dp)) {
    if (projectDescState.value != null) {
        PreviewContentLambda2(accentColor.value, projectDescState, projectNameState, entryFileState, documentRootState, projectPathState)
            .invoke(currentComposer, 0)
    }
    Row {
        @Suppress("UNCHECKED_CAST")
        Button(onClick = { (onDeleteLauncher as ManagedActivityResultLauncher<Uri?, Uri?>).launch(null) }, enabled = !loadingState.value) {
            PresetEntries.presetEntry4.invoke(this, currentComposer, 0)
        }
        OutlinedButton(onClick = { onRenameLauncher.launch("application/zip") }, enabled = !loadingState.value) {
            PresetEntries.presetEntry5.invoke(this, currentComposer, 0)
        }
    }
}

/** composer.json's packages: the first commit's dependency card ([DependencySections] 1: require and require-dev, each list expandable). */
@Composable
fun DependenciesSection(
    require: Map<String, String?>, requireDev: Map<String, String?>, showRequire: Boolean, showRequireDev: Boolean,
    onToggleRequire: () -> Unit, onToggleRequireDev: () -> Unit, accentColor: Color,
) = Card(Modifier.fillMaxWidth()) {
    @Suppress("UNCHECKED_CAST")
    DependencySections(
        require as Map<String, String>, requireDev as Map<String, String>, showRequire, onToggleRequire, showRequireDev,
        onToggleRequireDev, accentColor.value, 1,
    ).invoke(this, currentComposer, 0)
}

/**
 * The document root and entry file: the first commit's [ActivationDialogContent] 3 (the detected web roots as chips,
 * the custom root field, the entry file field). HomeScreenContent hands the root first ([entryFile] here) and the
 * entry file second ([documentRoot]).
 */
@Composable
fun EntryFileSection(
    files: List<String>, entryFile: String?, showAll: Boolean, onPick: (String) -> Unit, onShowAll: (Boolean) -> Unit,
    onEntryFileChange: (String) -> Unit, documentRoot: String?, onDocumentRootChange: (String) -> Unit,
) = Card(Modifier.fillMaxWidth()) {
    ActivationDialogContent(files, showAll, documentRoot ?: "", onDocumentRootChange, entryFile ?: "", onPick, onShowAll, onEntryFileChange)
        .invoke(this)
}

/** The PHP extensions: the first commit's [ExtensionsCardContent] (a chip a extension; a tap switches it). */
@Composable
fun EnvironmentSection(groups: Map<String, Boolean>, onAdd: (String, Boolean) -> Unit) = Card(Modifier.fillMaxWidth()) {
    ExtensionsCardContent(groups, onAdd).invoke(this)
}

/** The project's database files found by the import: one radio row a file. */
@Composable
fun TagSection(options: List<String>, selected: String?, onSelect: (String) -> Unit) = Column {
    Text(Strings.wpDbType, fontWeight = FontWeight.SemiBold)
    for (option in options) {
        Row(Modifier.clickable { onSelect(option) }) {
            RadioButton(selected = option == selected, onClick = { onSelect(option) })
            Text(option)
        }
    }
}

/** The ready line under a loaded project. */
@Composable
fun ProjectSummary(name: String?) = Text(Strings.phpProjectReady + (name?.let { ": $it" } ?: ""))
