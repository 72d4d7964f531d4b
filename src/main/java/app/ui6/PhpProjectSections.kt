package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressSampleManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.SampleProject

// The PHP project creator's sections ([HomeScreenContent]); each shows the states it is given, plainly.

/** The screen's head: the project's name (else "select a PHP project") and its path. */
@Composable
fun ProjectHeader(name: String?, accentColor: Color, path: String?) = Column {
    Text(name ?: Strings.phpSelectProject, color = accentColor, fontWeight = FontWeight.Bold)
    path?.let { Text(it) }
}

/** Compiled form (the Python creator's call): the accent as a packed colour. */
fun ProjectHeader(name: String?, accentColor: Long, path: String?, composer: androidx.compose.runtime.Composer, changed: Int) =
    ProjectHeader(name, Color(accentColor), path)

/**
 * Opens a sample: unpacks `php_samples/<id>.zip` from the app's assets (as the WordPress samples are packed; guess)
 * into the app's files and sets the screen's project states from it: path, name, entry file (`public/index.php` or
 * `index.php`), document root (`public` when there is one), source "sample". A missing or broken zip sets the error.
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
            val dir = withContext(Dispatchers.IO) {
                WordPressSampleManager.unpackAssetZip(
                    context, "php_samples/${sample.id}.zip", "php_sample_${sample.id}.zip", File(context.filesDir, "php_projects/${sample.id}"),
                )
            }
            val hasPublic = File(dir, "public").isDirectory
            projectDescState.value = dir.absolutePath
            projectNameState.value = sample.name
            documentRootState.value = if (hasPublic) "public" else ""
            entryFileState.value = if (hasPublic) "public/index.php" else "index.php"
            projectSourceState.value = sample.framework
            projectDirState.value = dir.absolutePath
        } catch (e: Exception) {
            errorState.value = Strings.phpZipExtractFailed + ": " + (e.message ?: "")
        } finally {
            loadingState.value = false
            loadingMessageState.value = null
        }
    }
}

/** Where the project came from (the detected framework, or the import) and its detail. */
@Composable
fun ProjectSourceInfo(projectSourceState: MutableState<String?>, sourceDetailState: MutableState<String?>) = Column(Modifier.padding(12.dp)) {
    Text(Strings.phpFrameworkDetected + ": " + (projectSourceState.value ?: "-"))
    sourceDetailState.value?.let { Text(it) }
}

/**
 * The project's settings: the import buttons (ZIP through [onRenameLauncher], any file through [onDeleteLauncher];
 * guess: the two pickers the screen holds), then name, entry file and document root fields.
 */
@Composable
fun ProjectSettingsForm(
    accentColor: Color, projectDescState: MutableState<String?>, projectNameState: MutableState<String?>,
    entryFileState: MutableState<String?>, documentRootState: MutableState<String?>, projectPathState: MutableState<String?>,
    loadingState: MutableState<Boolean>, onRenameLauncher: ManagedActivityResultLauncher<String, Uri?>,
    onDeleteLauncher: ManagedActivityResultLauncher<String, Uri?>,
) = Column(Modifier.padding(12.dp)) {
    Row {
        OutlinedButton(onClick = { onRenameLauncher.launch("application/zip") }, enabled = !loadingState.value) { Text(Strings.phpImportZip) }
        OutlinedButton(onClick = { onDeleteLauncher.launch("*/*") }, enabled = !loadingState.value) { Text(Strings.phpSelectProject) }
    }
    projectPathState.value?.let { Text(it) }
    OutlinedTextField(value = projectNameState.value ?: "", onValueChange = { projectNameState.value = it }, label = { Text(Strings.projectName) })
    OutlinedTextField(value = entryFileState.value ?: "", onValueChange = { entryFileState.value = it }, label = { Text(Strings.phpEntryFile) })
    OutlinedTextField(value = documentRootState.value ?: "", onValueChange = { documentRootState.value = it }, label = { Text(Strings.phpDocumentRoot) })
}

/** composer.json's packages: require and require-dev, each list shown while its flag is on (the title toggles it). */
@Composable
fun DependenciesSection(
    require: Map<String, String?>, requireDev: Map<String, String?>, showRequire: Boolean, showRequireDev: Boolean,
    onToggleRequire: () -> Unit, onToggleRequireDev: () -> Unit, accentColor: Color,
) = Column {
    Text(Strings.phpComposerDeps, color = accentColor, fontWeight = FontWeight.SemiBold)
    Text(Strings.phpRequireDeps + " (" + require.size + ")", Modifier.clickable(onClick = onToggleRequire))
    if (showRequire) for ((name, version) in require) Text("$name ${version ?: ""}")
    Text(Strings.phpRequireDevDeps + " (" + requireDev.size + ")", Modifier.clickable(onClick = onToggleRequireDev))
    if (showRequireDev) for ((name, version) in requireDev) Text("$name ${version ?: ""}")
}

/**
 * The entry file and document root: the entry field, the project's files to pick from (the first five unless all
 * are shown; picking one sets it and folds the list), the show-all switch and the document root field.
 */
@Composable
fun EntryFileSection(
    files: List<String>, entryFile: String?, showAll: Boolean, onPick: (String) -> Unit, onShowAll: (Boolean) -> Unit,
    onEntryFileChange: (String) -> Unit, documentRoot: String?, onDocumentRootChange: (String) -> Unit,
) = Column {
    OutlinedTextField(value = entryFile ?: "", onValueChange = onEntryFileChange, label = { Text(Strings.phpEntryFile) })
    for (file in if (showAll) files else files.take(5)) {
        Row(Modifier.clickable { onPick(file) }) {
            RadioButton(selected = file == entryFile, onClick = { onPick(file) })
            Text(file)
        }
    }
    if (files.size > 5) TextButton(onClick = { onShowAll(!showAll) }) { Text(if (showAll) Strings.collapse else Strings.expand) }
    OutlinedTextField(value = documentRoot ?: "", onValueChange = onDocumentRootChange, label = { Text(Strings.phpDocumentRoot) })
    Text(Strings.phpDocRootHint)
}

/**
 * The PHP extensions the project needs, grouped (guess: the key-to-list map is extensions by group): each group's
 * list, then a name and a comma-separated list field with add.
 */
@Composable
fun EnvironmentSection(groups: Map<String, List<String>>, onAdd: (String, List<String>) -> Unit) = Column {
    Text(Strings.phpExtensions, fontWeight = FontWeight.SemiBold)
    Text(Strings.phpExtensionsHint)
    for ((key, values) in groups) Text(key + ": " + values.joinToString(", "))
    val key = remember { mutableStateOf("") }
    val values = remember { mutableStateOf("") }
    OutlinedTextField(value = key.value, onValueChange = { key.value = it }, label = { Text(Strings.phpExtensions) })
    OutlinedTextField(value = values.value, onValueChange = { values.value = it }, label = { Text(Strings.tags) })
    TextButton(onClick = {
        onAdd(key.value, values.value.split(',').map { it.trim() }.filter { it.isNotEmpty() })
        key.value = ""
        values.value = ""
    }, enabled = key.value.isNotBlank()) { Text(Strings.add) }
}

/** The PHP version choice (guess: the options are versions): one radio row an option. */
@Composable
fun TagSection(options: List<String>, selected: String?, onSelect: (String) -> Unit) = Column {
    Text(Strings.phpVersion, fontWeight = FontWeight.SemiBold)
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
