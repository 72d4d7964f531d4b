package app.ui6

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.GoAppConfig
import com.brimevo.data.model.NodeJsBuildMode
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import apk.builder.ProjectImportCoroutine
import androidx.compose.ui.graphics.Color
import ke.CardContentLambda
import java.io.File
import kotlinx.coroutines.launch

/** The project screens' top bar: title, back, and save once [canSave]. */
@Composable
private fun ProjectTopBar(title: String, onBack: () -> Unit, canSave: Boolean, onSave: () -> Unit) = TopAppBar(
    title = { Text(title) },
    navigationIcon = { TextButton(onClick = onBack) { Text(Strings.back) } },
    actions = { if (canSave) TextButton(onClick = onSave) { Text(Strings.save) } },
)

/** The frame of the project app screens: title, back, save (once [canSave]), the error line and the body. */
@Composable
private fun ProjectAppFrame(
    title: String,
    onBack: () -> Unit,
    canSave: Boolean,
    onSave: () -> Unit,
    error: String?,
    busy: Boolean,
    progress: String?,
    content: @Composable ColumnScope.() -> Unit,
) {
    Scaffold(
        topBar = {
            ProjectTopBar(title, onBack, canSave, onSave)
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (busy) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            progress?.let { Text(it) }
            error?.let { Text(it) }
            content()
        }
    }
}

/** Loads the app [appId] (edit mode) once and hands it to [onLoaded]. */
@Composable
private fun LoadEditedApp(viewModel: MainViewModel, appId: Long?, onLoaded: (WebApp) -> Unit) {
    LaunchedEffect(appId) {
        if (appId != null) viewModel.findAppById(appId)?.let(onLoaded)
    }
}

/** The first commit's create-button call: the app's name and config to the route's create (NavRouteHandler 29) or edit (AppCreationHandler) handler. */
private fun ((Any?, Any?, Any?, Any?) -> Any?).saveProjectApp(name: String, config: Any, icon: Uri? = null) = invoke(name, config, icon, "AURORA")

/** A holder under the type its first-commit piece declares for it (the pieces' declared types are not what they read). */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.slot() = this as MutableState<T>

/**
 * The first commit's Node.js project screen (route create_nodejs_app, or edit_nodejs_app for the app [appId]): the
 * holder of its scaffold content [MediaPreviewScreen] (with [NodeJsProjectContent]: heading, name card, icon, folder
 * card, samples, project facts, entry file, build mode, port, dependencies) and of the states those pieces read; the
 * folder pick is the first commit's [ImportUriHandler2] (NodeProjectImporter through ProjectImportCoroutine). Written:
 * the top bar (title, back, save) and the save, which hands the NodeJsConfig of these states to [onCreate].
 */
@Composable
fun NodeJsAppScreen(viewModel: MainViewModel, appId: Long?, onBack: () -> Unit, onCreate: (Any?, Any?, Any?, Any?) -> Any?, importDir: String? = null) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<String?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val projectPath = remember { mutableStateOf<String?>(null) }
    val detectedEntry = remember { mutableStateOf<String?>(null) }
    val entryFile = remember { mutableStateOf("index.js") }
    val packageManager = remember { mutableStateOf("npm") }
    val hasTypeScript = remember { mutableStateOf(false) }
    val fallbackName = remember { mutableStateOf<String?>(null) }
    val projectName = remember { mutableStateOf("") }
    val version = remember { mutableStateOf<String?>(null) }
    val description = remember { mutableStateOf<String?>(null) }
    val scripts = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val startScript = remember { mutableStateOf("") }
    val nodeVersion = remember { mutableStateOf<String?>(null) }
    val dependencies = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val devDependencies = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val framework = remember { mutableStateOf<String?>(null) }
    val buildMode = remember { mutableStateOf(NodeJsBuildMode.STATIC) }
    val port = remember { mutableStateOf<Int?>(null) }
    val envExample = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val busy = remember { mutableStateOf(false) }
    val projectId = remember { mutableStateOf<String?>(null) }
    val iconUri = remember { mutableStateOf<Uri?>(null) }
    val portText = remember { mutableStateOf<String?>(null) }
    val depsExpanded = remember { mutableStateOf(false) }
    val devDepsExpanded = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val unused = remember { mutableStateOf<Any?>(null) }
    val ready = remember(projectId.value) { mutableStateOf(projectId.value != null) }

    LoadEditedApp(viewModel, appId) { app ->
        val config = app.nodejsConfig ?: NodeJsConfig()
        projectName.value = app.name
        projectId.value = config.projectId
        entryFile.value = config.entryFile ?: entryFile.value
        buildMode.value = config.buildMode
        port.value = config.serverPort
        envExample.value = config.envVars
    }
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), StateSetterLambda(iconUri.slot(), 13))
    val importFolder = ImportUriHandler2(
        scope, remember { mutableStateOf(ProjectImportState(status, errorMessage, projectId)) }, loading, remember { mutableStateOf<WebApp?>(null) },
        context, projectPath, detectedEntry, entryFile, packageManager, hasTypeScript, fallbackName, projectName, version, description,
        scripts, startScript, nodeVersion, dependencies, devDependencies, framework, buildMode, port, envExample, busy,
    )
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree(), importFolder)
    // The AI coding export hands its project folder ([importDir]), imported as a picked folder is.
    LaunchedEffect(importDir) { if (importDir != null) importFolder(Uri.fromFile(File(importDir))) }
    val save = {
        val config = NodeJsConfig(
            projectId = projectId.value!!,
            projectName = projectName.value.ifBlank { fallbackName.value ?: "Node.js App" },
            entryFile = entryFile.value,
            buildMode = buildMode.value,
            startCommand = scripts.value[startScript.value],
            serverPort = portText.value?.toIntOrNull() ?: port.value ?: 3000,
            envVars = envExample.value,
            hasNodeModules = File(context.filesDir, "nodejs_projects/${projectId.value}/node_modules").isDirectory,
        )
        onCreate.saveProjectApp(config.projectName, config, iconUri.value)
        Unit
    }
    Scaffold(
        topBar = {
            ProjectTopBar(if (appId == null) Strings.njsHeroTitle else Strings.editApp, onBack, projectId.value != null && !loading.value, save)
        },
    ) { padding ->
        MediaPreviewScreen(
            rememberScrollState(), androidx.compose.ui.graphics.Color(0xFF68A063L), false, projectPath.slot(), ready, framework.slot(),
            description.slot(), nodeVersion.slot(), projectName.slot(), iconUri.slot(), iconPicker, projectPath.slot(), status.slot(), loading.slot(),
            folderPicker as androidx.activity.compose.ManagedActivityResultLauncher<String, Uri?>, scope, context, status.slot(), unused.slot(),
            fallbackName.slot(), packageManager.slot(), version.slot(), envExample.slot(), entryFile.slot(), dependencies.slot(), buildMode.slot(),
            showDialog, errorMessage.slot(), projectId.slot(), devDependencies.slot(), port.slot(), unused.slot(), portText.slot(), depsExpanded.slot(),
            devDepsExpanded.slot(), startScript.slot(), nodeVersion.slot(), detectedEntry.slot(), status.slot(),
        ).invoke(padding, currentComposer, 0)
    }
}

/**
 * The Go project screen (route create_go_app, or edit_go_app for the app [appId]): the holder of the first commit's Go
 * pieces and of the states they read. A picked folder goes through the first commit's import [ProjectImportCoroutine] 1
 * ([GoProjectImportJob]: go.mod, the built binary, the copy into go_projects); the picker card [ProjectPickerCardContent]
 * 0, the module card [GoInfoContent] 1 (module path, Go version, dependency count), the binary row [CardContentLambda] 2
 * and the direct dependencies [DependencyCardContent] draw them. Written: the top bar (title, back, save), the error and
 * progress lines, the app's name field and the save (the GoAppConfig of these states to [onCreate]).
 */
@Composable
fun GoAppScreen(viewModel: MainViewModel, appId: Long?, onBack: () -> Unit, onCreate: (Any?, Any?, Any?, Any?) -> Any?, importDir: String? = null) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val importing = remember { mutableStateOf(false) }
    val projectPath = remember { mutableStateOf("") }
    val projectName = remember { mutableStateOf("") }
    val binaryName = remember { mutableStateOf("") }
    val hasBinary = remember { mutableStateOf(false) }
    val binarySize = remember { mutableStateOf<Long?>(null) }
    val version = remember { mutableStateOf("") }
    val moduleName = remember { mutableStateOf<String?>(null) }
    val framework = remember { mutableStateOf<String?>(null) }
    val appName = remember { mutableStateOf("") }
    val goVersion = remember { mutableStateOf("") }
    val requirements = remember { mutableStateOf<List<Pair<String, String>>>(emptyList()) }
    val depsExpanded = remember { mutableStateOf(false) }
    val progress = remember { mutableStateOf("") }
    val projectId = remember { mutableStateOf<String?>(null) }

    LoadEditedApp(viewModel, appId) { app ->
        val config = app.goAppConfig ?: GoAppConfig()
        appName.value = app.name
        projectId.value = config.projectId
        binaryName.value = config.binaryName
        hasBinary.value = config.binaryName.isNotEmpty()
    }
    val importFolder: (Uri?) -> Unit = { uri: Uri? ->
        if (uri != null) scope.launch {
            ProjectImportCoroutine(
                importing, progress.slot(), errorMessage, projectPath, projectName, binaryName, hasBinary, binarySize, version,
                moduleName, appName, goVersion, requirements, projectId, context, uri, null,
            ).invoke(this)
        }
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree(), importFolder)
    // The AI coding export hands its project folder ([importDir]), imported as a picked folder is.
    LaunchedEffect(importDir) { if (importDir != null) importFolder(Uri.fromFile(File(importDir))) }
    ProjectAppFrame(
        if (appId == null) Strings.goSelectProject else Strings.editApp, onBack,
        projectId.value != null && !importing.value, {
            val name = appName.value.ifBlank { projectName.value.ifBlank { "Go App" } }
            val config = GoAppConfig(projectId = projectId.value!!, projectName = name, binaryName = binaryName.value)
            onCreate.saveProjectApp(name, config)
        },
        errorMessage.value, importing.value, progress.value.ifEmpty { null },
    ) {
        // The first commit's picker card (variant 0): title, supported frameworks, the picked project (its ready line,
        // folder, framework and binary: ProjectInfoContent), pick button. The Go import detects no framework.
        Card(modifier = Modifier.fillMaxWidth()) {
            ProjectPickerCardContent(
                0xFF00ADD8L, remember(projectPath.value) { mutableStateOf(projectPath.value.ifEmpty { null }) }, framework,
                binaryName.slot(), importing, picker as e.h_2, 0,
            ).invoke(this, currentComposer, 0)
        }
        if (projectId.value != null) {
            OutlinedTextField(value = appName.value, onValueChange = { appName.value = it }, label = { Text(Strings.labelAppName) }, singleLine = true)
            moduleName.value?.let { module ->
                Card(modifier = Modifier.fillMaxWidth()) { GoInfoContent(requirements.value.size, goVersion.value.ifEmpty { null }, module, Color(0xFF00ADD8L))() }
            }
            Card(modifier = Modifier.fillMaxWidth()) { CardContentLambda(hasBinary.value, 0xFF00ADD8L, binarySize.value).invoke(currentComposer, 0) }
            // The first commit's direct-dependencies card (first 6 until expanded).
            if (projectPath.value.isNotEmpty() && requirements.value.isNotEmpty()) Card(modifier = Modifier.fillMaxWidth()) {
                DependencyCardContent(depsExpanded.value, requirements.value, { depsExpanded.value = !depsExpanded.value }, 0xFF00ADD8L)
                    .invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * The first commit's PHP project screen (route create_php_app, or edit_php_app for the app [appId]): the holder of its
 * scaffold content [ExtensionScreenContent] (the body [HomeScreenContent]: header, samples, source, icon, import
 * buttons and name, composer packages, document root and entry file, extensions, database, environment, and the PHP
 * download dialog) and of the states it reads. A picked folder (or ZIP) goes through [ProjectImportCallback] to
 * [CreatePhpAppTask] (framework, document root, entry, composer.json, PHP runtime, copy into php_projects); the save is
 * the first commit's create button [AppLaunchCoroutine] 6. Written: the top bar (title, back, save).
 */
@Composable
fun PhpAppScreen(viewModel: MainViewModel, appId: Long?, onBack: () -> Unit, onCreate: (Any?, Any?, Any?, Any?) -> Any?, importDir: String? = null) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val importing = remember { mutableStateOf(false) }
    val downloading = remember { mutableStateOf(false) }
    val progress = remember { mutableStateOf<String?>(null) }
    val appName = remember { mutableStateOf("") }
    val iconUri = remember { mutableStateOf<Uri?>(null) }
    val documentRoot = remember { mutableStateOf("") }
    val entryFile = remember { mutableStateOf("index.php") }
    val landscapeMode = remember { mutableStateOf(false) }
    val envVars = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val framework = remember { mutableStateOf("raw") }
    val projectId = remember { mutableStateOf<String?>(null) }
    val projectName = remember { mutableStateOf("") }
    val projectPath = remember { mutableStateOf<String?>(null) }
    val webRoots = remember { mutableStateOf<List<String>>(emptyList()) }
    val databaseFiles = remember { mutableStateOf<List<String>>(emptyList()) }
    val firstDatabase = remember { mutableStateOf<String?>(null) }
    val requireMap = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val requireDevMap = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val phpVersion = remember { mutableStateOf("") }
    val extensions = remember { mutableStateOf<Map<String, Boolean>>(emptyMap()) }
    val creating = remember { mutableStateOf(false) }
    val requireExpanded = remember { mutableStateOf(false) }
    val requireDevExpanded = remember { mutableStateOf(false) }
    val customDocRoot = remember { mutableStateOf(false) }
    val envKey = remember { mutableStateOf("") }
    val envValue = remember { mutableStateOf("") }

    LaunchedEffect(appId) {
        if (appId != null) {
            val id = mutableStateOf("")
            loadPhpAppConfig(appId, appName, iconUri, documentRoot, entryFile, landscapeMode, envVars, framework, id, projectName)
            projectId.value = id.value
        }
    }
    val task = CreatePhpAppTask(context, projectPath.slot(), framework, documentRoot, entryFile, webRoots, databaseFiles, firstDatabase, appName,
        requireMap, requireDevMap, phpVersion, extensions, downloading, errorMessage, creating, progress, projectId)
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), StateSetterLambda(iconUri.slot(), 13))
    val zipPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), ProjectImportCallback(scope, importing, progress, errorMessage, context, task, 1))
    val importFolder = ProjectImportCallback(scope, importing, progress, errorMessage, context, task, 0)
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree(), importFolder)
    // The AI coding export hands its project folder ([importDir]), imported as a picked folder is.
    LaunchedEffect(importDir) { if (importDir != null) importFolder(Uri.fromFile(File(importDir))) }
    Scaffold(
        topBar = {
            ProjectTopBar(if (appId == null) Strings.phpSelectProject else Strings.editApp, onBack, !projectId.value.isNullOrEmpty() && !importing.value) {
                AppLaunchCoroutine(projectId, onCreate, appName, framework, documentRoot, entryFile, envVars, projectPath, landscapeMode, iconUri).invoke()
            }
        },
    ) { padding ->
        // HomeScreenContent's states in its order: the framework and PHP version, the project's folder (the samples show
        // while there is none), the document root and entry file, the app's name, the imported project's id; the
        // download dialog shows while CreatePhpAppTask fetches the PHP runtime.
        ExtensionScreenContent(
            rememberScrollState(), 0xFF777BB4L, framework.slot(), phpVersion.slot(), projectPath, scope, context, importing, progress,
            documentRoot.slot(), entryFile.slot(), appName.slot(), projectId, errorMessage, projectName.slot(), iconUri,
            iconPicker, zipPicker, folderPicker as androidx.activity.compose.ManagedActivityResultLauncher<String, Uri?>,
            requireMap.slot(), requireDevMap.slot(), requireExpanded, requireDevExpanded, webRoots, customDocRoot, extensions,
            databaseFiles, firstDatabase, envVars, envKey, envValue, downloading,
            WordPressDependencyManager.downloadState.collectAsState(),
        ).invoke(padding)
    }
}

/**
 * The first commit's Python project screen (route create_python_app, or edit_python_app for the app [appId]): the
 * holder of its scaffold content [TemplateBrowserContent] 1 (the themed background around the form 0: header, samples,
 * app card, icon, the project card, requirements, server mode, entry point, Django/FastAPI options, tips, environment,
 * progress and error) and of the states it reads, in its order. A picked folder goes through [PythonProjectScanner]
 * (framework, entry file, server, virtualenv, dependencies, start command, .env, copy into python_projects). The top
 * bar's action is the first commit's [SettingsTopBar] (保存 when editing, else 创建; off while loading or before a
 * project), whose save (AppConfigCoroutine 2) hands the PythonAppConfig of these states to [onCreate]. Written: the
 * top bar's title and back.
 */
@Composable
fun PythonAppScreen(viewModel: MainViewModel, appId: Long?, onBack: () -> Unit, onCreate: (Any?, Any?, Any?, Any?) -> Any?, importDir: String? = null) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val projectPath = remember { mutableStateOf<String?>(null) }
    val framework = remember { mutableStateOf<String?>(null) }
    val appFile = remember { mutableStateOf("app.py") }
    val server = remember { mutableStateOf<String?>("builtin") }
    val hasVenv = remember { mutableStateOf(false) }
    val venvName = remember { mutableStateOf<String?>(null) }
    val dependencySource = remember { mutableStateOf<String?>(null) }
    val dependencies = remember { mutableStateOf<List<Pair<String, String>>>(emptyList()) }
    val appName = remember { mutableStateOf("") }
    val pythonVersion = remember { mutableStateOf<String?>(null) }
    val djangoSettings = remember { mutableStateOf<String?>("") }
    val startCommand = remember { mutableStateOf("") }
    val envVars = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val statusMessage = remember { mutableStateOf<String?>(null) }
    val projectId = remember { mutableStateOf<String?>(null) }
    val packageName = remember { mutableStateOf("") }
    val iconUri = remember { mutableStateOf<Uri?>(null) }
    val requirementsExpanded = remember { mutableStateOf(false) }
    val djangoStatic = remember { mutableStateOf("") }
    val fastApiDocs = remember { mutableStateOf(true) }
    val envKey = remember { mutableStateOf("") }
    val envValue = remember { mutableStateOf("") }

    val installDependencies = remember { mutableStateOf(true) }
    val landscapeMode = remember { mutableStateOf(false) }
    val projectName = remember { mutableStateOf("") }
    LaunchedEffect(appId) {
        if (appId != null) {
            val entry = appFile.value
            // The kept folder and install flag first, so the form is whole once the load below shows the app.
            viewModel.findAppById(appId)?.pythonAppConfig?.let { config ->
                installDependencies.value = config.installDependencies
                projectPath.value = File(context.filesDir, "python_projects/${config.projectId}").path
            }
            // The first commit's load: name, icon, entry file and module, server, landscape, env, framework, project id and name.
            WebAppLoader(appId, appName as a1.g1_2, iconUri as a1.g1_2, appFile as a1.g1_2, startCommand as a1.g1_2, server as a1.g1_2,
                landscapeMode as a1.g1_2, envVars as a1.g1_2, framework as a1.g1_2, projectId as a1.g1_2, projectName as a1.g1_2)
            // A config without an entry file or module keeps the form's (these states hold no null).
            if (appFile.slot<String?>().value == null) appFile.value = entry
            if (startCommand.slot<String?>().value == null) startCommand.value = ""
        }
    }
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), StateSetterLambda(iconUri.slot(), 13))
    val importFolder: (Uri?) -> Unit = { uri: Uri? ->
        if (uri != null) scope.launch {
            loading.value = true
            errorMessage.value = null
            try {
                PythonProjectScanner(
                    errorMessage, loading, projectPath, framework, appFile, server, hasVenv, venvName, dependencySource,
                    dependencies, appName, pythonVersion, djangoSettings, startCommand, envVars, statusMessage, projectId, context, uri,
                ).scan()
            } catch (e: Exception) {
                errorMessage.value = e.message ?: Strings.projectImportFailed
            } finally {
                loading.value = false
            }
        }
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree(), importFolder)
    // The AI coding export hands its project folder ([importDir]), imported as a picked folder is.
    LaunchedEffect(importDir) { if (importDir != null) importFolder(Uri.fromFile(File(importDir))) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (appId == null) Strings.pySelectProject else Strings.editApp) },
                navigationIcon = { TextButton(onClick = onBack) { Text(Strings.back) } },
                actions = {
                    SettingsTopBar(
                        onCreate, projectId.value != null, projectId, appName, framework, appFile, startCommand, server, envVars,
                        projectPath, installDependencies, iconUri, loading, appId != null,
                    ).invoke(this, currentComposer, 0)
                },
            )
        },
    ) { padding ->
        TemplateBrowserContent(
            rememberScrollState(), 0xFF3776ABL, framework.slot(), pythonVersion.slot(), projectPath, scope, context, loading,
            statusMessage.slot(), appFile, server.slot(), appName, projectId, errorMessage, packageName, iconUri, iconPicker,
            picker as androidx.activity.result.ActivityResultLauncher<String>, loading, venvName, dependencies.slot(), dependencySource,
            requirementsExpanded, startCommand, djangoSettings.slot(), djangoStatic, fastApiDocs, envVars, envKey, envValue, 1,
        ).invoke(padding, currentComposer, 0)
    }
}
