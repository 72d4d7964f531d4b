package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.TopAppBar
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
import app.navigation.HtmlFilePickerLambda
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.HtmlProjectOptimizer
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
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
fun HtmlAppScreen(viewModel: MainViewModel, appId: Long?, importDir: String?, projectName: String?, onBack: () -> Unit) {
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
            TopAppBar(
                title = { Text(if (appId == null) Strings.createHtmlApp else Strings.editApp) },
                navigationIcon = { TextButton(onClick = onBack) { Text(Strings.back) } },
                actions = {
                    TextButton(enabled = !isLoading.value, onClick = {
                        if (html.value == null) {
                            error.value = Strings.pleaseSelectHtmlFile
                        } else {
                            error.value = null
                            isLoading.value = true
                            val files = listOfNotNull(html.value, css.value, js.value) + folderFiles.value
                            scope.launch {
                                HtmlProjectCreator(
                                    context, appName.value, files, onCreate, null, html, css, optimizeResult, isLoading,
                                    minify, inline, adBlock, appName, selectedOption,
                                )
                            }
                        }
                    }) { Text(if (appId == null) Strings.btnCreate else Strings.save) }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (isLoading.value) LinearProgressIndicator()
            error.value?.let { Text(it) }
            OutlinedTextField(value = appName.value, onValueChange = { appName.value = it }, label = { Text(Strings.labelAppName) }, singleLine = true)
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
