package app.agent.ui

import androidx.compose.ui.graphics.vector.ImageVector
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui6.MirrorRegionSelector
import app.ui6.PageContent
import app.ui6.ProjectImportTask
import app.ui.helpers.UiHelpers
import app.ui6.ScreenBlock
import app.ui6.ServerSettingKeys
import app.ui6.SettingsScreenLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.network.Region
import app.ui.compose3.ProgressAction
import app.ui6.WordPressDependencyCoroutine
import app.ui6.WordPressScreens
import androidx.compose.runtime.currentComposer
import com.brimevo.core.extension.agent.ToolCallInfo
import com.brimevo.core.extension.agent.ToolStatus
import com.brimevo.core.i18n.Strings
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import kotlinx.coroutines.launch

object AgentToolViews {
    /**
     * Compose's Constraints(...) with defaults, as compiled code calls it: mask bit 1 clear takes [maxWidth], bit 3
     * clear takes [maxHeight]; the minimums are 0 and the rest unbounded.
     */
    @JvmStatic
    fun createConstraintsOrMax(maxWidth: Int, maxHeight: Int, mask: Int): androidx.compose.ui.unit.Constraints =
        androidx.compose.ui.unit.Constraints(
            maxWidth = if (mask and 2 == 0) maxWidth else androidx.compose.ui.unit.Constraints.Infinity,
            maxHeight = if (mask and 8 == 0) maxHeight else androidx.compose.ui.unit.Constraints.Infinity,
        )

    /** A tool call's parameters (`ComposableRenderer` kind 5): one "name: value" line each. */
    @JvmStatic
    fun ParameterList(parameters: Map<*, *>, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth()) {
            parameters.forEach { (name, value) -> Text("$name: $value") }
        }
    }

    /** A tool call (`ComposableRenderer` kind 6): its name and status, then its parameters. */
    @JvmStatic
    fun renderToolCallInfo(info: ToolCallInfo, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            Text("${info.toolName} · ${info.status.name}")
            ParameterList(info.parameters, composer, 0)
        }
    }

    /** One runtime the projects need: whether it is installed, and its download. */
    /** A runtime's card: its name, whether it is installed, its download and which size ProjectImportTask reads for it. */
    private class Runtime(val name: String, val isReady: (Context) -> Boolean, val download: suspend (Context) -> Boolean, val sizeIndex: Int)

    private val runtimes = listOf(
        Runtime("Node.js", NodeDependencyManager::isNodeInstalled, NodeDependencyManager::downloadNode, 1),
        Runtime("Python", { PythonDependencyManager.getDependencyInfo(it).installed }, PythonDependencyManager::downloadRuntime, 2),
        Runtime("PHP / WordPress", WordPressDependencyManager::isAllReady, WordPressDependencyManager::downloadAllDependencies, 0),
    )

    /** A tool card on the packed colour [color] (`SwitchLambda2` kind 3), as `ColorCards.ColorCard`: a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun ToolCard(color: Long, onClick: () -> Unit, content: Function4<*, *, *, *, *>, composer: Composer?, changed: Int, defaults: Int) {
        app.ui.components.ColorCards.ColorCard(color, onClick, content, composer, changed, defaults)
    }

    /**
     * The runtime dependencies screen (route runtime_deps, through the first commit's `PageContent` 0): its top bar
     * (`PageContent` 2: title and subtitle, back), the first commit's mirror card (region chips through
     * `MirrorRegionSelector`, and the download-all button while a runtime is missing), and a card per runtime with
     * its state (the first commit's ready and not-installed badges) and install button (`ScreenBlock` 9), then the
     * clear-all button (`ScreenBlock` 8) and its confirm dialog (`SettingsScreenLambda` 16-18), whose confirm is the first
     * commit's `ProgressAction` 2 (the cleanup, the sizes and ready flags reset, a snackbar).
     */
    @JvmStatic
    fun ToolsScreen(onBack: () -> Unit, composer: Composer, changed: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val downloading = remember { mutableStateOf<Set<String>>(emptySet()) }
        val failed = remember { mutableStateOf<Set<String>>(emptySet()) }
        val refresh = remember { mutableStateOf(0) }
        val region = remember { mutableStateOf(WordPressDependencyManager.getMirrorRegion()) }
        val regionLabel = remember { mutableStateOf(NodeDependencyManager.currentRegionLabel()) }
        // The first commit's download-all (WordPressDependencyCoroutine): its busy flag, the ready flags and sizes it reads back.
        val snackbarHostState = remember { SnackbarHostState() }
        val downloadingAll = remember { mutableStateOf(false) }
        val wpReady = remember { List(3) { mutableStateOf(false) } }
        val nodeReady = remember { mutableStateOf(false) }
        val pythonReady = remember { mutableStateOf(false) }
        val sizes = remember { List(3) { mutableLongStateOf(0L) } }
        // The first commit's storage read (ProjectImportTask 1): the WordPress, Node.js and Python runtimes' size on
        // disk, the Go binaries' and the projects of each kind, read on opening and again after every install.
        val diskSizes = remember { List(4) { mutableLongStateOf(0L) } }
        val projectCounts = remember { List(5) { mutableIntStateOf(0) } }
        // The first commit's clear-all (ProgressAction 2): its confirm dialog's flag; the clear empties the sizes and
        // ready flags above.
        val showClearConfirm = remember { mutableStateOf(false) }
        LaunchedEffect(refresh.value) {
            ProjectImportTask(context, diskSizes[0], diskSizes[1], diskSizes[2], diskSizes[3], projectCounts[0], projectCounts[1],
                projectCounts[2], projectCounts[3], projectCounts[4]).invoke(this)
        }

        fun install(runtime: Runtime) {
            scope.launch {
                downloading.value = downloading.value + runtime.name
                val ok = runtime.download(context)
                downloading.value = downloading.value - runtime.name
                failed.value = if (ok) failed.value - runtime.name else failed.value + runtime.name
                refresh.value++
            }
        }

        Scaffold(
            snackbarHost = { SnackbarHost(snackbarHostState) },
            topBar = { PageContent(onBack, 2).invoke() },
        ) { padding ->
            refresh.value
            Column(
                Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                val missing = runtimes.filter { !it.isReady(context) }
                WordPressScreens.MirrorRegionCard(region.value ?: WordPressDependencyManager.mirrorRegion, { choice ->
                    MirrorRegionSelector(regionLabel, region).invoke(choice.name.lowercase())
                }, missing.isEmpty(), downloading.value.isNotEmpty() || downloadingAll.value, {
                    scope.launch {
                        WordPressDependencyCoroutine(context, snackbarHostState, downloadingAll, wpReady[0], wpReady[1], wpReady[2],
                            sizes[0], nodeReady, sizes[1], pythonReady, sizes[2])
                        refresh.value++
                    }
                }, currentComposer, 0)
                if (missing.isEmpty()) Text(Strings.depAllReady)
                runtimes.forEach { runtime ->
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(16.dp)) {
                            Text(runtime.name)
                            if (runtime.isReady(context)) Text("${Strings.envSize}: ${UiHelpers.formatFileSize(diskSizes[runtime.sizeIndex].longValue)}")
                            val busy = runtime.name in downloading.value || downloadingAll.value
                            when {
                                busy -> Text(Strings.depStatusDownloading)
                                runtime.isReady(context) -> ServerSettingKeys.serverTokenKey.invoke(currentComposer, 0)
                                runtime.name in failed.value -> Text(Strings.downloadFailed)
                                else -> SettingsScreenLambda.dependencyNotInstalledLabel.invoke(currentComposer, 0)
                            }
                            if (busy) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                            else if (!runtime.isReady(context)) TextButton(onClick = { install(runtime) }) { ScreenBlock.INSTALL_BUTTON(this) }
                        }
                    }
                }
                OutlinedButton(onClick = { showClearConfirm.value = true }, modifier = Modifier.fillMaxWidth()) { ScreenBlock.CLEAR_ALL_BUTTON(this) }
            }
            if (showClearConfirm.value) {
                AlertDialog(
                    onDismissRequest = { showClearConfirm.value = false },
                    icon = { SettingsScreenLambda.clearAllIcon.invoke(currentComposer, 0) },
                    title = { SettingsScreenLambda.clearAllLabel.invoke(currentComposer, 0) },
                    text = { SettingsScreenLambda.clearConfirmLabel.invoke(currentComposer, 0) },
                    confirmButton = {
                        TextButton(onClick = ProgressAction(scope, showClearConfirm, snackbarHostState, context, diskSizes[0], diskSizes[1],
                            diskSizes[2], diskSizes[3], wpReady[0], wpReady[1], wpReady[2], nodeReady, pythonReady)) { ScreenBlock.CONFIRM_BUTTON(this) }
                    },
                    dismissButton = { TextButton(onClick = { showClearConfirm.value = false }) { ScreenBlock.CANCEL_BUTTON_ALT(this) } },
                )
            }
        }
    }

    /** A tool call's name and its status (pending, running, success, failed). */
    @JvmStatic
    @Composable
    fun ToolStatusItem(name: String, status: ToolStatus, modifier: Modifier?, composer: Composer?, changed: Int) {
        Row(modifier ?: Modifier) {
            Text(name, Modifier.weight(1f))
            Text(status.name)
        }
    }

    /** A tool's name as a small label (InfoTextLambda kind 5; restart form). */
    @JvmStatic
    @Composable
    fun ToolLabel(text: String, composer: Composer?, changed: Int) {
        Text(text, style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
    }

    @JvmStatic fun getSendIcon(): ImageVector = ImageVector("Send")

    /** A filled button with an icon before its text, in the given colours. */
    @JvmStatic
    @Composable
    fun IconTextButton(
        icon: ImageVector, text: String, enabled: Boolean, onClick: () -> Unit, contentColor: Color, containerColor: Color,
        composer: Composer?, changed: Int
    ) {
        Button(onClick = onClick, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)) {
            Icon(icon, contentDescription = null)
            Text(text, Modifier.padding(start = 8.dp))
        }
    }

    /** A setting row with a text field: [value] under [label]; the typed text goes to [onChange]. */
    @JvmStatic
    fun TextSettingItem(label: String, value: String, onChange: (String) -> Unit, bits: Long, composer: Composer, changed: Int) {
        androidx.compose.material3.OutlinedTextField(value = value, onValueChange = onChange, label = { Text(label) }, singleLine = true)
    }

    /** One tool call of the agent: its name and state; [expanded] adds its parameters and result. */
    @JvmStatic
    fun suspendFragment(info: ToolCallInfo, expanded: Boolean, composer: Composer?, changed: Int) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(12.dp)) {
                Text("${info.toolName} · ${info.status.name}")
                if (expanded) {
                    info.parameters.forEach { (key, value) -> Text("$key: $value") }
                    info.result?.let { Text(it.toString()) }
                }
            }
        }
    }

    /** A placeholder ("…") while [show] holds; a click hands [show] to [onClick]. */
    @JvmStatic
    fun showPlaceholder(show: Boolean, onClick: Function1<*, *>, composer: Composer?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        if (show) Text("…", modifier = Modifier.clickable { (onClick as (Boolean) -> Any?)(show) })
    }

    /** A tool's name and the value it gave (ComposeLambda2 kind 16 restarts it), in a row. */
    @Suppress("UNUSED_PARAMETER")
    fun AgentToolView(name: String, value: Any?, composer: Composer, changed: Int) = Row {
        Text(name)
        Text(value?.toString() ?: "")
    }
}
