package app.ui.compose3

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import app.navigation.RouteArgAction
import app.ui.actions.ActionCoroutine
import app.ui.actions.DispatchLambda3
import app.ui6.ButtonLambdaSlot
import app.ui6.CallbackLambda
import app.ui6.ExtensionInstallAction
import app.ui6.ExtensionModuleCard
import app.ui6.ExtensionModuleContent
import app.ui6.ExtensionModuleLaunchAction
import com.brimevo.core.extension.TestPage
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.UserScriptParser
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppHardeningConfig
import data.ItemRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The hardening switch: the config with hardening on or off. */
class HardeningSwitchChange(private val config: AppHardeningConfig, private val onConfigChange: (AppHardeningConfig) -> Unit) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = onConfigChange(config.copy(enabled = enabled))
}

/** The hardening options: one switch a protection of the config. */
@Composable
fun HardeningOptions(
    config: AppHardeningConfig,
    onConfigChange: (AppHardeningConfig) -> Unit,
    obfuscationExpanded: MutableState<*>,
    encryptionExpanded: MutableState<*>,
    antiDebugExpanded: MutableState<*>,
    antiTamperExpanded: MutableState<*>,
    rootDetectionExpanded: MutableState<*>,
    emulatorDetectionExpanded: MutableState<*>,
    integrityExpanded: MutableState<*>,
    runtimeExpanded: MutableState<*>,
    networkExpanded: MutableState<*>,
) {
    Column {
        HardeningOption(Strings.environmentDetection, config.enableRootDetection) { onConfigChange(config.copy(enableRootDetection = it)) }
        HardeningOption(Strings.enableHoneypot, config.enableHoneypot) { onConfigChange(config.copy(enableHoneypot = it)) }
        HardeningOption(Strings.enableSelfDestruct, config.enableSelfDestruct) { onConfigChange(config.copy(enableSelfDestruct = it)) }
    }
}

@Composable
private fun HardeningOption(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label)
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/** Runs the card's item: loading while it runs, then its result or its error shown. */
class FeatureCardClick(
    private val selectedIndex: MutableIntState,
    private val scope: CoroutineScope,
    private val repository: ItemRepository,
    private val itemId: String,
    private val isRunning: MutableState<*>,
    private val resultText: MutableState<*>,
    private val errorText: MutableState<*>,
    private val showResult: MutableState<*>,
    private val isLoading: MutableState<*>,
    private val showDialog: MutableState<*>,
    private val progress: MutableIntState,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (isLoading.value == true) return
        (isLoading as MutableState<Any?>).value = true
        (isRunning as MutableState<Any?>).value = true
        progress.intValue = 0
        scope.launch {
            try {
                (resultText as MutableState<Any?>).value = repository.run(itemId)
                (errorText as MutableState<Any?>).value = null
            } catch (e: Exception) {
                (errorText as MutableState<Any?>).value = e.message ?: e.toString()
            }
            progress.intValue = 100
            isLoading.value = false
            isRunning.value = false
            (showResult as MutableState<Any?>).value = true
        }
    }
}

/** The selected tab's mark. */
@Composable
fun ExtensionTabIndicator(tabPositions: List<TabPosition>, pagerState: PagerState) {
}

/** The modules and user-scripts tabs, each with its count; a tap moves the pager. */
@Composable
fun ExtensionTabs(tabTitles: List<String>, pagerState: PagerState, scope: CoroutineScope, moduleList: ArrayList<*>, scriptList: ArrayList<*>) {
    val counts = listOf(moduleList.size, scriptList.size)
    tabTitles.forEachIndexed { index, title ->
        Tab(
            selected = pagerState.currentPage == index,
            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
            text = { Text("$title (${counts[index]})") },
        )
    }
}

/**
 * The extensions screen's pages (the first commit's pager calls this with the page index). Page 0: the AI develop
 * button and, with no module yet, the create-first-module button (with a search that matches none, the clear-search
 * button); then a card per filtered module: the first commit's [ExtensionModuleCard] (its overflow menu edits through
 * [onEditModule] (the editor route), opens the share and export dialogs, deletes) with the module's on/off toggle
 * ([ExtensionModuleContent] 0 beside its status word) and its test on a test page ([TestPageContent]). Page 1: a row a
 * user script (toggle, name, delete: [ExtensionModuleContent] 0 and 1) and the user-script import card, which opens
 * [importLauncher]. [onCreateModule] is the AI module developer.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ExtensionPage(
    page: Int,
    filteredModules: ArrayList<*>,
    manager: ExtensionManager,
    onEditModule: (Any?) -> Unit,
    onCreateModule: () -> Unit,
    filteredScripts: ArrayList<*>,
    showImportDialog: MutableState<*>,
    searchQuery: MutableState<String>,
    importLauncher: ManagedActivityResultLauncher<*, *>,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The modules a test runs on the chosen test page (TestPageContent; its run is DispatchLambda3 kind 4).
    val testModules = remember { mutableStateOf<List<ExtensionModule>>(emptyList()) }
    val testPage = remember { mutableStateOf<TestPage?>(null) }
    val exportTarget = remember { mutableStateOf<ExtensionModule?>(null) }
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) { uri: Uri? ->
        val module = exportTarget.value
        if (uri != null && module != null) scope.launch { ActionCoroutine(context, manager, module, null, 0).exportExtensionModule(uri) }
    }
    Column(Modifier.fillMaxWidth()) {
        if (page == 0) {
            Row(Modifier.padding(horizontal = 16.dp)) {
                if (filteredModules.isEmpty() && searchQuery.value.isEmpty()) {
                    Button(onClick = { onEditModule(null) }) { ButtonLambdaSlot.createFirstModuleButtonContent(this, currentComposer, 0) }
                }
                OutlinedButton(onClick = onCreateModule) { ButtonLambdaSlot.aiDevelopButtonContent(this, currentComposer, 0) }
            }
            if (filteredModules.isEmpty() && searchQuery.value.isNotEmpty()) {
                TextButton(onClick = { searchQuery.value = "" }) { ButtonLambdaSlot.clearSearchButtonContent(this, currentComposer, 0) }
            }
            for (item in filteredModules) {
                val module = item as ExtensionModule
                key(module.id) {
                    ModuleCard(module, manager, onEditModule as RouteArgAction, scope, context, exportTarget, exportLauncher as ManagedActivityResultLauncher<String, Uri?>) {
                        testPage.value = null
                        testModules.value = listOf(module)
                    }
                }
            }
        } else {
            for (item in filteredScripts) {
                val script = item as ExtensionModule
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    Box(Modifier.size(40.dp)) { ExtensionModuleContent(scope, manager, script, 0)() }
                    ExtensionModuleItemContent(script, 2).invoke(currentComposer, 0)
                    Box(Modifier.size(40.dp)) { ExtensionModuleContent(scope, manager, script, 1)() }
                }
            }
            Card(onClick = { (importLauncher as ManagedActivityResultLauncher<String, *>).launch("*/*") }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                ButtonLambdaSlot.importUserScriptCardContent(this, currentComposer, 0)
            }
        }
    }
    if (testModules.value.isNotEmpty()) {
        val dismiss = { testModules.value = emptyList() }
        Dialog(onDismissRequest = dismiss) {
            val run = DispatchLambda3(testPage, context, dismiss, ArrayList(testModules.value), 4)
            TestPageContent({ run() }, ArrayList(testModules.value.map { it.name }), TestPage.builtIn, testPage, context, 1)()
        }
    }
}

/**
 * One module's card: [ExtensionModuleCard] (edit: `CallbackLambda` 7 through the editor route [editor]; delete:
 * [ExtensionInstallAction] 0; its share and export items set this card's two dialog flags), the on/off toggle and the
 * test button ([onTest]). The share dialog shows the module's share code and shares its file; the export
 * dialog's cards export to the downloads folder ([ExtensionInstallAction] 1) or to a file the user picks.
 */
@Composable
private fun ModuleCard(
    module: ExtensionModule,
    manager: ExtensionManager,
    editor: RouteArgAction,
    scope: CoroutineScope,
    context: Context,
    exportTarget: MutableState<ExtensionModule?>,
    exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    onTest: () -> Unit,
) {
    val expanded = remember { mutableStateOf<Any?>(false) } as a1.g1_2
    val share = remember { mutableStateOf<Any?>(false) } as a1.g1_2
    val export = remember { mutableStateOf<Any?>(false) } as a1.g1_2
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        ExtensionModuleCard(module, expanded, CallbackLambda(7, editor, module), null, ExtensionInstallAction(scope, manager, module, context, 0), share, export)
            .invoke(this, currentComposer, 0)
        Row(Modifier.padding(horizontal = 16.dp)) {
            val toggle = ExtensionModuleLaunchAction(scope, manager, module, 0)
            Row(Modifier.clickable(onClick = toggle)) {
                Box(Modifier.size(40.dp)) { ExtensionModuleContent(scope, manager, module, 0)() }
                ExtensionModuleItemContent(module, 9).invoke(currentComposer, 0)
            }
            TextButton(onClick = onTest) { Text(Strings.test) }
        }
    }
    if (share.value == true) {
        val close = { share.value = false }
        AlertDialog(
            onDismissRequest = close,
            title = { Text(Strings.shareCode) },
            text = { Text(module.toShareCode()) },
            confirmButton = { Button(onClick = { close(); shareModuleFile(context, module) }) { ComposeButtonLambda.shareModuleButton(this) } },
            dismissButton = { TextButton(onClick = close) { ButtonLambdaSlot.cancelTextButtonContent(this, currentComposer, 0) } },
        )
    }
    if (export.value == true) {
        val close = { export.value = false }
        AlertDialog(
            onDismissRequest = close,
            title = { Text(Strings.export) },
            text = {
                Column {
                    Card(onClick = { close(); ExtensionInstallAction(scope, manager, module, context, 1).invoke() }, modifier = Modifier.fillMaxWidth()) {
                        ButtonLambdaSlot.exportToDownloadsCardContent(this, currentComposer, 0)
                    }
                    Card(onClick = { close(); exportTarget.value = module; exportLauncher.launch(module.name + ".wtamod") }, modifier = Modifier.fillMaxWidth()) {
                        ButtonLambdaSlot.exportToCustomPathCardContent(this, currentComposer, 0)
                    }
                }
            },
            confirmButton = { TextButton(onClick = close) { ButtonLambdaSlot.cancelTextButtonContentAlt(this, currentComposer, 0) } },
        )
    }
}

/**
 * The share dialog's button: the module as a `.wtamod` file through the share sheet (the first commit's `a0.g_2`
 * kind 26, written in place: `a0/g_2.kt` is pending).
 */
private fun shareModuleFile(context: Context, module: ExtensionModule) {
    try {
        val dir = File(context.cacheDir, "share_modules").apply { mkdirs() }
        val file = File(dir, module.name.replace(Regex("[\\\\/:*?\"<>|]"), "_") + ".wtamod")
        file.writeText(module.toJson())
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_SUBJECT, String.format(Strings.shareModuleFileSubject, module.name))
            .putExtra(Intent.EXTRA_TEXT, String.format(Strings.shareModuleFileText, module.name))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, Strings.shareModuleFile))
    } catch (ex: Exception) {
        Toast.makeText(context, String.format(Strings.shareFailed, ex.message), Toast.LENGTH_SHORT).show()
    }
}
