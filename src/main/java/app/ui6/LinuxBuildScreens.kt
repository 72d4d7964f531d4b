/*
 * Builds the screen for creating or editing a project. The user picks a folder, or one arrives as
 * importDir or from the stored project. The folder is analysed, then built and handed to onFinish.
 * Which builder runs depends on importStep: FULL_BUILD uses NodeProjectBuilder, whose states are
 * mapped onto ProjectBase types, and any other step uses BuildController's state as it is. The
 * status card and the log dialog read the merged uiState and displayLogs, so they follow whichever
 * builder is active. The placeholder with the mode chips shows only until a project is chosen.
 */
package app.ui6

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Terminal
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.core.linux.NodeBuildState
import com.brimevo.core.linux.NodeProjectBuilder
import components.AppCard
import kotlinx.coroutines.launch
import app.project.BuildController
import app.project.BuildResult
import app.project.BuildStep
import app.project.CopyingProject
import app.project.LogEntry
import app.project.LogLevel
import app.project.ProjectAnalyzer
import app.project.ProjectBase
import app.project.ProjectStateBuilding
import app.project.ProjectStateError
import app.project.ProjectStateIdle
import app.project.ProjectStateImport
import app.project.ProjectStateInstalling
import app.project.ProjectStateProcessing
import app.project.ProjectStateSuccess
import app.project.ProjectStore
import theme.PaletteColors

/**
 * onFinish receives the display name, the project location string, the build output path and the
 * chosen icon. The output path is set only after a successful build and is null otherwise. Passing
 * projectId loads that stored project; passing importDir starts with that folder already picked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuildScreen(
    onBack: () -> Unit,
    onFinish: (String, String, String?, Uri?) -> Unit,
    onDismiss: () -> Unit,
    projectId: Long? = null,
    importDir: String? = null
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Only switches the title; the rest of the form behaves the same in both modes.
    val isEditMode = projectId != null
    // Remembered so the lookup happens once for this composition, not on every recomposition; its
    // state flow drives envState.
    val linuxManager = remember {
        LinuxEnvironmentManager.getInstance(context)
    }
    val envState by linuxManager.state.collectAsState()

    // Set only through the placeholder chips, which disappear once a project is chosen, so after
    // picking the mode stays fixed for this screen. It decides which builder Build runs and which
    // state and logs are shown.
    var importStep by remember { mutableStateOf(BuildStep.IMPORT_DIST) }
    // Holds the picked URI string or the stored path, not a display name. Once it is non-null, the
    // placeholder gives way to the project controls, and it is the path passed to both builders
    // and to onFinish.
    var copyProjectName by remember { mutableStateOf<String?>(null) }
    // Display fallback for the name: the folder name of a picked project, or the stored path when
    // editing.
    var copyImportPath by remember { mutableStateOf("") }
    var iconUri by remember { mutableStateOf<Uri?>(null) }
    // Set only when editing; while it is null, the subtitle and onFinish fall back to
    // copyImportPath.
    var appName by remember { mutableStateOf<String?>(null) }
    // Analysis of the chosen folder. Build stays disabled while it is null or holds any error
    // entry; Finish stays disabled only while it is null.
    var buildResult by remember { mutableStateOf<BuildResult?>(null) }

    // Fills the form from the stored project when editing
    LaunchedEffect(projectId) {
        if (projectId != null) {
            // A project missing from the store leaves the form empty, with the placeholder still
            // shown.
            val project = ProjectStore.load(projectId) ?: return@LaunchedEffect
            appName = project.name
            copyImportPath = project.path
            iconUri = project.iconUri
            // With copyProjectName set, the placeholder (and its folder picker) is skipped, so the
            // stored folder is analysed here: Build and Finish need buildResult.
            copyProjectName = project.path
            buildResult = ProjectAnalyzer.analyze(context, Uri.parse(project.path))
        }
    }

    // True only while pickProject's analysis runs, and shows an indeterminate progress bar under
    // the project row.
    var useStubRenderer by remember { mutableStateOf(false) }

    // Both builders are remembered so their state flows and any build they run outlive
    // recomposition; both flows are collected below, whichever mode is active.
    val buildController = remember { BuildController(context) }
    val nodeBuilder = remember { NodeProjectBuilder(context) }
    val nodeBuildState by nodeBuilder.buildState.collectAsState()
    val nodeBuildLogs by nodeBuilder.buildLogs.collectAsState()

    val buildState by buildController.state.collectAsState()
    val logs by buildController.files.collectAsState()

    // Merges the two builders into one ProjectBase. In FULL_BUILD each NodeBuildState maps to its
    // counterpart; for example, InstallingDeps(progress, currentPackage) becomes
    // ProjectStateInstalling with the same two values. In any other step the controller state is
    // used directly, so node progress is not shown then.
    val uiState: ProjectBase = when {
        importStep == BuildStep.FULL_BUILD -> when (val s = nodeBuildState) {
            is NodeBuildState.Idle -> ProjectStateIdle
            is NodeBuildState.Analyzing -> ProjectStateImport
            is NodeBuildState.CopyingFiles -> CopyingProject(s.progress)
            is NodeBuildState.InstallingDeps -> ProjectStateInstalling(s.progress, s.currentPackage)
            is NodeBuildState.Building -> ProjectStateBuilding(s.progress, s.stage)
            is NodeBuildState.Processing -> ProjectStateProcessing
            is NodeBuildState.Success -> ProjectStateSuccess(s.outputPath, 0)
            is NodeBuildState.Error -> ProjectStateError(s.message)
        }
        else -> buildState
    }
    // Chosen by the same rule as uiState, so the log icon, the count on the status card and the
    // dialog all show the active builder's entries.
    val displayLogs: List<LogEntry> = if (importStep == BuildStep.FULL_BUILD) nodeBuildLogs else logs

    var showLogDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so the environment is checked once when the screen enters composition; later
    // changes arrive through envState.
    LaunchedEffect(Unit) {
        linuxManager.checkEnvironment()
    }

    // GetContent returns null when the user cancels, so cancelling clears any icon chosen before.
    val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        iconUri = uri
    }
    // Shared by the folder picker and importDir. A null URI, from a cancelled picker, changes
    // nothing.
    val pickProject: (Uri?) -> Unit = { uri ->
        if (uri != null) {
            copyProjectName = uri.toString()
            // Keeps only the folder name. A last segment of "primary:Projects/demo" gives
            // "Projects/demo" after the colon, then "demo" after the slash. A segment with neither
            // separator is kept whole, and a missing segment becomes empty.
            copyImportPath = uri.lastPathSegment.orEmpty().substringAfterLast(':').substringAfterLast('/')
            // Runs in the screen's coroutine scope; buildResult stays null until the analysis
            // returns, which keeps Build and Finish disabled meanwhile.
            scope.launch {
                useStubRenderer = true
                buildResult = ProjectAnalyzer.analyze(context, uri)
                useStubRenderer = false
            }
        }
    }
    // Launched with null, so the system picker opens at its default location.
    val projectPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree(), pickProject)
    // The AI coding export hands its project folder ([importDir]), taken as a picked folder is.
    LaunchedEffect(importDir) { if (importDir != null) pickProject(Uri.fromFile(java.io.File(importDir))) }

    // A project without error entries can be built once nothing else runs
    val canCopy = copyProjectName != null &&
        buildResult != null &&
        buildResult?.logs?.none { it.level == LogLevel.ERROR } == true &&
        uiState is ProjectStateIdle

    // Unlike canCopy, Finish ignores error entries. It needs a ready environment and an idle
    // state, or a successful build, whose output it hands on.
    val canFinish = copyProjectName != null &&
        buildResult != null &&
        envState is EnvironmentState.Ready &&
        (uiState is ProjectStateIdle || uiState is ProjectStateSuccess)

    // The transparent container lets whatever is drawn behind the screen show through.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (isEditMode) "Edit project" else "New project") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (displayLogs.isNotEmpty()) {
                        // The log button appears only once the active builder has produced
                        // entries.
                        IconButton(onClick = { showLogDialog = true }) {
                            Icon(Icons.Filled.Terminal, contentDescription = null)
                        }
                    }
                }
            )
        },
        containerColor = Color.Transparent,
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(scrollState)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // While the environment is not Ready, this button calls onDismiss, and Finish
                // stays disabled.
                if (envState !is EnvironmentState.Ready) {
                    OutlinedButton(
                        onClick = onDismiss,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text("Set up environment")
                    }
                }

                // Until a location is set, only the placeholder is shown; its picker fills
                // copyProjectName, which never goes back to null on this screen.
                if (copyProjectName == null) {
                    BuildPlaceholder(
                        step = importStep,
                        onStepChange = { importStep = it },
                        envState = envState,
                        onImportProject = { projectPicker.launch(null) }
                    )
                } else {
                    // Shows the stored name when editing; otherwise it shows the folder name from
                    // the picker.
                    IconTitleRow(
                        icon = Icons.Filled.Folder,
                        title = "Project",
                        subtitle = appName ?: copyImportPath
                    )
                    if (useStubRenderer) {
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                    // Reads the merged uiState, so it reflects whichever builder the chosen mode
                    // uses.
                    BuildStatusCard(
                        buildState = uiState,
                        logCount = displayLogs.size,
                        onViewLog = { showLogDialog = true }
                    )
                    // Any image MIME type is accepted; the result reaches the caller only through
                    // onFinish.
                    OutlinedButton(
                        onClick = { iconPicker.launch("image/*") },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Image,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp)
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text("Choose icon")
                    }
                    // Enabled only per canCopy, which requires the idle state, so a second build
                    // cannot start while one is shown running. The build runs in a coroutine, so
                    // the click returns at once, and progress arrives through the collected state
                    // flows.
                    Button(
                        onClick = {
                            val path = copyProjectName ?: return@Button
                            scope.launch {
                                if (importStep == BuildStep.FULL_BUILD) {
                                    nodeBuilder.build(path)
                                } else {
                                    buildController.importDist(path)
                                }
                            }
                        },
                        enabled = canCopy,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text("Build")
                    }
                    // Passes the output path only when the merged state is ProjectStateSuccess;
                    // from the idle state it passes null there, along with the name fallback and
                    // the icon.
                    Button(
                        onClick = {
                            val path = copyProjectName ?: return@Button
                            onFinish(
                                appName ?: copyImportPath,
                                path,
                                (uiState as? ProjectStateSuccess)?.outputPath,
                                iconUri
                            )
                        },
                        enabled = canFinish,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text("Finish")
                    }
                }
            }

            if (showLogDialog) {
                // Drawn inside the Scaffold content as a dialog above the screen; dismissing it
                // only clears the flag.
                BuildLogScreen(
                    logs = displayLogs,
                    onDismiss = { showLogDialog = false }
                )
            }
        }
    )
}

/**
 * Shows the entries as a lazy list inside the dialog, so long logs scroll within it; both the
 * Close button and a dismiss request call onDismiss.
 */
@Composable
fun BuildLogScreen(
    logs: List<LogEntry>,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("Close")
            }
        },
        title = { Text("Build log") },
        text = {
            LazyColumn {
                items(logs) { log ->
                    LogEntryItem(log)
                }
            }
        }
    )
}

/**
 * Only reports chip clicks through onStepChange. The selected step is owned by the caller, so a
 * chip changes its look only after the caller updates step.
 */
@Composable
fun BuildPlaceholder(
    step: BuildStep,
    onStepChange: (BuildStep) -> Unit,
    envState: EnvironmentState,
    onImportProject: () -> Unit
) {
    AppCard(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Please get the project first",
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold
                )
            }
            Row {
                FilterChip(selected = step == BuildStep.IMPORT_DIST, onClick = { onStepChange(BuildStep.IMPORT_DIST) }, label = { Text(Strings.importProject) })
                FilterChip(selected = step == BuildStep.FULL_BUILD, onClick = { onStepChange(BuildStep.FULL_BUILD) }, label = { Text(Strings.buildProject) })
            }
            Button(onClick = onImportProject, modifier = Modifier.fillMaxWidth()) {
                Text("Select project")
            }
        }
    }
}

/**
 * Turns a ProjectBase into an icon, a title and a description. It tints the card for success and
 * error, and uses surfaceVariant for every other state.
 */
@Composable
fun BuildStatusCard(
    buildState: ProjectBase,
    logCount: Int,
    onViewLog: () -> Unit
) {
    val containerColor = when (buildState) {
        is ProjectStateSuccess -> Color(PaletteColors.primaryColor).copy(alpha = 0.1f)
        is ProjectStateError -> Color(PaletteColors.secondaryColor).copy(alpha = 0.1f)
        else -> MaterialTheme.colorScheme.surfaceVariant
    }

    AppCard(
        modifier = Modifier.fillMaxWidth(),
        containerColor = containerColor
    ) {
        // Mixing an icon and strings in listOf gives a List<Any>, which is why the components are
        // cast below. A ProjectBase subtype without a branch shows as ready.
        val (statusIcon, statusText, statusDesc) = when (buildState) {
            is ProjectStateIdle -> {
                listOf(
                    Icons.Filled.Info,
                    "Ready",
                    ""
                )
            }
            is ProjectStateImport -> {
                listOf(
                    Icons.Filled.Info,
                    "Analyzing project",
                    ""
                )
            }
            is CopyingProject -> {
                // Progress is shown as it is with a percent sign, so a progress of 40 reads "40%".
                listOf(
                    Icons.Filled.Folder,
                    "Copying files",
                    "${buildState.progress}%"
                )
            }
            is ProjectStateInstalling -> {
                // The package name comes first, so package "core" at 40 reads "core 40%".
                listOf(
                    Icons.Filled.Info,
                    "Installing dependencies",
                    "${buildState.currentPackage} ${buildState.progress}%"
                )
            }
            is ProjectStateBuilding -> {
                // The current stage becomes the title, and the progress becomes the description.
                listOf(
                    Icons.Filled.Info,
                    "${buildState.stage}",
                    "${buildState.progress}%"
                )
            }
            is ProjectStateProcessing -> {
                listOf(
                    Icons.Filled.Info,
                    "Processing",
                    ""
                )
            }
            is ProjectStateSuccess -> {
                // The output path is shown in full after the prefix.
                listOf(
                    Icons.Filled.CheckCircle,
                    "Build complete",
                    "Project ready: ${buildState.outputPath}"
                )
            }
            is ProjectStateError -> {
                // The error message from the state is shown unchanged as the description.
                listOf(
                    Icons.Filled.Error,
                    "Build failed",
                    buildState.message
                )
            }
            else -> listOf(Icons.Filled.Info, "Ready", "")
        }

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The casts depend on each list keeping icon, title and description in that order;
                // a branch that swapped them would throw ClassCastException at runtime.
                Icon(
                    imageVector = statusIcon as ImageVector,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives the texts the width left after the icon and the spacer.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = statusText as String,
                        style = MaterialTheme.typography.titleSmall,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = statusDesc as String,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }

            OutlinedButton(
                onClick = onViewLog,
                modifier = Modifier.fillMaxWidth()
            ) {
                Icon(
                    imageVector = Icons.Filled.Terminal,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The count is the size of displayLogs, passed in by the caller.
                Text("View log ($logCount)")
            }
        }
    }
}

/**
 * Gives every title the same 80dp width, so subtitles in stacked rows start at one column;
 * subtitleColor defaults to onSurface.
 */
@Composable
fun IconTitleRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurface
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            modifier = Modifier.width(80.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            text = subtitle,
            color = subtitleColor,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun LogEntryItem(log: LogEntry) {
    // The when has no else, so it must cover every LogLevel; a new level needs its own branch or
    // this will not compile.
    val (icon, color) = when (log.level) {
        LogLevel.ERROR -> Pair(Icons.Filled.Error, Color(PaletteColors.secondaryColor))
        LogLevel.WARNING -> Pair(Icons.Filled.Warning, Color(0xFFFFA726))
        LogLevel.INFO -> Pair(Icons.Filled.Info, Color(0xFF42A5F5))
    }

    // Top alignment keeps the icon beside the first line when the message or the details wrap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = color
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(
                text = log.message,
                color = color,
                style = MaterialTheme.typography.bodySmall
            )
            // Copied to a local so the null check smart-casts it to String for the Text below.
            val details = log.details
            if (details != null) {
                Text(
                    text = details,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
