package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.community3.saveHtmlFiles
import app.navigation.HtmlAppCreator
import app.navigation.HtmlFilePickerLambda
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.HtmlProjectOptimizer
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.util.ZipAnalysisResult
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch

/** The file type an HTML project file counts as, by its extension. */
internal fun htmlFileTypeOf(name: String): HtmlFileType = when (name.substringAfterLast('.', "").lowercase()) {
    "html", "htm" -> HtmlFileType.HTML
    "css" -> HtmlFileType.CSS
    "js", "mjs" -> HtmlFileType.JS
    else -> HtmlFileType.OTHER
}

/** Copies a picked document into the cache (html_import) under its display name; null when it can't be read. */
private fun copyPickedFile(context: Context, uri: Uri): HtmlFile? {
    val name = EmptyCollections.getFileName(context, uri) ?: return null
    val target = EmptyCollections.copyToLocalFile(context, uri, name) ?: return null
    return HtmlFile(name, target.absolutePath, htmlFileTypeOf(name))
}

@Composable
private fun HtmlFileRow(label: String, state: MutableState<HtmlFile?>, onPick: () -> Unit) {
    Row {
        Text("$label: ${state.value?.name ?: "-"}")
        OutlinedButton(onClick = onPick) { Text(label) }
    }
}

/**
 * Creates an HTML app from picked HTML, CSS and JS files or from an imported folder (route
 * create_html_app, with importDir and projectName), or edits the app [appId] (edit_html_app):
 * [HtmlProjectCreator] optimizes the files and builds the config; the files are then copied into
 * the app's project folder and the app is saved.
 */
@Composable
fun HtmlAppScreen(viewModel: MainViewModel, appId: Long?, importDir: String?, projectName: String?, onBack: () -> Unit, onImport: HtmlAppCreator? = null) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val appName = remember { mutableStateOf(projectName.orEmpty()) }
    val html = remember { mutableStateOf<HtmlFile?>(null) }
    val css = remember { mutableStateOf<HtmlFile?>(null) }
    val js = remember { mutableStateOf<HtmlFile?>(null) }
    val folderFiles = remember { mutableStateOf<List<HtmlFile>>(emptyList()) }
    val minify = remember { mutableStateOf(false) }
    val inline = remember { mutableStateOf(false) }
    val adBlock = remember { mutableStateOf(false) }
    val optimizeResult = remember { mutableStateOf<HtmlProjectOptimizer.OptimizeResult?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    val selectedOption = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    // The top bar's states that this form has no field for (no icon, options or description are picked here).
    val iconUri = remember { mutableStateOf<Uri?>(null) }
    val showOptions = remember { mutableStateOf(false) }
    val description = remember { mutableStateOf("") }
    // The first commit's project import (create only): a picked ZIP or folder is unpacked and analysed
    // (ImagePickResultHandler -> FileImportCoroutine), its file types listed (LogEntryContent); create then runs
    // projectOptimizeJob into [onImport] (HtmlAppCreator: saves it through the view model and goes back).
    val project = remember { mutableStateOf<Any?>(null) }
    val projectTitle = remember { mutableStateOf<Any?>(null) }
    val importing = remember { mutableStateOf<Any?>(false) }

    LaunchedEffect(appId, importDir) {
        val app = appId?.let { viewModel.findAppById(it) }
        val config = app?.htmlConfig
        if (app != null && config != null) {
            appName.value = app.name
            html.value = config.files.firstOrNull { it.name == config.entryFile } ?: config.files.firstOrNull { it.type == HtmlFileType.HTML }
            css.value = config.files.firstOrNull { it.type == HtmlFileType.CSS }
            js.value = config.files.firstOrNull { it.type == HtmlFileType.JS }
            folderFiles.value = config.files - listOfNotNull(html.value, css.value, js.value).toSet()
            minify.value = config.minify
            inline.value = config.inline
            adBlock.value = config.adBlock
        } else if (importDir != null) {
            val dir = File(importDir)
            val files = dir.walkTopDown().filter { it.isFile }.map { HtmlFile(it.relativeTo(dir).path, it.absolutePath, htmlFileTypeOf(it.name)) }.toList()
            html.value = files.firstOrNull { it.name == "index.html" } ?: files.firstOrNull { it.type == HtmlFileType.HTML }
            folderFiles.value = files - setOfNotNull(html.value)
            if (html.value == null) error.value = Strings.folderNoHtmlWarning
        }
    }
    @Suppress("UNCHECKED_CAST")
    val pickHtml = HtmlFilePickerLambda(context, html as MutableState<Any?>, appName, 1)
    val htmlPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> pickHtml(uri) }
    val cssPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { copyPickedFile(context, it) }?.let { css.value = it }
    }
    val jsPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { copyPickedFile(context, it) }?.let { js.value = it }
    }

    @Suppress("UNCHECKED_CAST")
    val zipPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(),
        ImagePickResultHandler(scope, importing, error as MutableState<Any?>, project, context, projectTitle, appName as MutableState<Any?>, 1))
    @Suppress("UNCHECKED_CAST")
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree(),
        ImagePickResultHandler(scope, importing, error as MutableState<Any?>, project, context, projectTitle, appName as MutableState<Any?>, 0))

    val onCreate: (String, HtmlConfig, Uri?, String) -> Unit = { name, config, _, _ ->
        scope.launch {
            val projectId = UUID.randomUUID().toString().take(8)
            val saved = saveHtmlFiles(config.files, context, projectId)
            val entry = saved.firstOrNull { it.name == html.value?.name } ?: saved.firstOrNull { it.type == HtmlFileType.HTML }
            if (entry == null) {
                error.value = Strings.saveFailedCannotProcessHtml
                return@launch
            }
            val htmlConfig = config.copy(projectId = projectId, entryFile = entry.name, files = saved)
            val existing = appId?.let { viewModel.findAppById(it) }
            if (existing == null) {
                viewModel.saveApp(WebApp(name = name, url = "", appType = AppType.HTML, htmlConfig = htmlConfig))
            } else {
                existing.htmlConfig?.projectId?.takeIf { it.isNotEmpty() }?.let { File(context.filesDir, "html_projects/$it").deleteRecursively() }
                // A cleared name keeps the app's own (the creator falls back to the create title).
                viewModel.updateApp(existing.copy(name = appName.value.ifBlank { existing.name }, htmlConfig = htmlConfig, updatedAt = System.currentTimeMillis()))
            }
            onBack()
        }
    }

    Scaffold(
        topBar = {
            // The first commit's top bar (HtmlEditorContent): its actions slot draws the create button below.
            HtmlEditorContent(onBack, {
                val imported = project.value as ZipAnalysisResult?
                if (imported != null && onImport != null) {
                    // An imported project is created as a whole (BGM, fullscreen and keep-screen-on off).
                    @Suppress("UNCHECKED_CAST")
                    TextButton(enabled = importing.value != true && imported.entryFile != null, onClick = {
                        importing.value = true
                        scope.launch(block = projectOptimizeJob(context, imported, onImport, iconUri.value ?: Uri.EMPTY,
                            optimizeResult as MutableState<Any?>, importing, appName as MutableState<Any?>, mutableStateOf(imported.entryFile),
                            mutableStateOf(false), mutableStateOf(false), mutableStateOf(false)))
                    }) { CreateButtonLabel(false) }
                } else
                // The first commit's create button (createHtmlProject): enabled once an HTML file is picked.
                RowScopeInstance.TopBarContent(html.value != null, html, appId != null, scope, onCreate, html, css, js, optimizeResult,
                    isLoading, folderFiles, context, minify, inline, adBlock, appName, iconUri, selectedOption, folderFiles,
                    showOptions, description, appId != null)
            }, appId != null, appName, html, css, js, minify, inline, adBlock, importing, html, css, js, projectTitle, iconUri)
        },
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (isLoading.value) LinearProgressIndicator()
            error.value?.let { Text(it) }
            OutlinedTextField(value = appName.value, onValueChange = { appName.value = it }, label = { Text(Strings.labelAppName) }, singleLine = true)
            if (appId == null && onImport != null) {
                Text(Strings.importFeatureTip)
                Row {
                    OutlinedButton(onClick = { zipPicker.launch("application/zip") }) { Text(Strings.phpImportZip) }
                    OutlinedButton(onClick = { folderPicker.launch(null) }) { Text(Strings.importFolderReference) }
                }
                if (importing.value == true) LinearProgressIndicator()
                (project.value as ZipAnalysisResult?)?.let { imported ->
                    Text("${projectTitle.value}: ${imported.entryFile ?: ""}")
                    imported.fileTypes.forEach { LogEntryContent(it, 0)() }
                }
            }
            HtmlFileRow("HTML", html) { htmlPicker.launch("text/html") }
            HtmlFileRow("CSS", css) { cssPicker.launch("text/css") }
            HtmlFileRow("JS", js) { jsPicker.launch("*/*") }
            if (folderFiles.value.isNotEmpty()) Text(folderFiles.value.joinToString(", ") { it.name })
            Row { Text(Strings.htmlMinify); Switch(checked = minify.value, onCheckedChange = { minify.value = it }) }
            Row { Text(Strings.htmlInline); Switch(checked = inline.value, onCheckedChange = { inline.value = it }) }
            Row { Text(Strings.adBlocking); Switch(checked = adBlock.value, onCheckedChange = { adBlock.value = it }) }
            optimizeResult.value?.let { Text("${it.filesOptimized}: ${it.originalSize} → ${it.optimizedSize}") }
        }
    }
}
