package app.agent.ui

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.auth.AuthSuccess
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.community2.CommunityItem
import app.navigation.RouteArgAction
import app.ui.actions.DispatchLambda3
import app.ui.compose3.TestPageContent
import androidx.compose.ui.window.Dialog
import app.navigation.ShareCodeImporter
import app.ui.compose3.ExtensionModuleItemContent
import app.ui6.ExtensionInstallAction
import app.ui6.ImportUriCallback
import app.ui6.ExtensionUriHandler
import app.ui6.ExtensionPanelContent
import app.ui6.MarketTabsLambda
import app.ui6.UriPickHandler
import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.TestPage
import com.brimevo.core.extension.UserScriptParser
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.navigation.LocalNavController
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** The screen the `extension_modules` route calls. */
object AgentPanels {
    /**
     * The extension modules: each module with its on/off switch, edit, share, export and delete;
     * creating one (by hand in the editor, or with the AI developer) and importing a module file,
     * a QR image, a share code or a user script; below, the market's apps and modules from the cloud store, a tab each
     * ([MarketTabsLambda]).
     */
    @JvmStatic
    @Composable
    fun PanelScreen(onBack: () -> Unit, onEditModule: (String?) -> Unit, onAiDevelop: () -> Unit, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val manager = remember { ExtensionManager.getInstance(context) }
        val fileManager = remember { ExtensionFileManager(context) }
        val scope = rememberCoroutineScope()
        val modules = manager.modules.collectAsState(manager.modules.value).value
        val pendingScript = remember { mutableStateOf<Any?>(null) } as a1.g1_2
        val showShareCode = remember { mutableStateOf(false) }
        val shareCode = remember { mutableStateOf("") }
        val modulePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), ExtensionUriHandler(scope, context, manager, 0))
        val qrPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), ExtensionUriHandler(scope, context, manager, 1))
        val scriptPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), UriPickHandler(scope, fileManager, context, pendingScript))
        val pendingExtension = remember { mutableStateOf<Any?>(null) } as a1.g1_2
        val extractedDir = remember { mutableStateOf<Any?>(null) } as a1.g1_2
        val extensionPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), ImportUriCallback(scope, fileManager, context, pendingExtension, extractedDir))
        val client = remember { KoinJavaComponent.get<CloudApiClient>(CloudApiClient::class.java) }
        val marketApps = remember { mutableStateOf<List<Any?>>(emptyList()) }
        val marketModules = remember { mutableStateOf<List<Any?>>(emptyList()) }
        val marketTab = remember { mutableIntStateOf(0) }
        val openModuleDetail = RouteArgAction(LocalNavController.current, 3)
        // The modules a test runs on the chosen test page (TestPageContent; its run is DispatchLambda3 kind 4).
        val testModules = remember { mutableStateOf<List<ExtensionModule>>(emptyList()) }
        val testPage = remember { mutableStateOf<TestPage?>(null) }
        LaunchedEffect(Unit) {
            marketApps.value = (client.fetchItems(1) as? AuthSuccess)?.value ?: emptyList()
            marketModules.value = (client.fetchModule(1) as? AuthSuccess)?.value ?: emptyList()
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.extensionModule) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                )
            },
        ) { padding ->
            LazyColumn(modifier = Modifier.fillMaxWidth().padding(padding)) {
                item {
                    Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                        Button(onClick = { onEditModule(null) }) { Text(Strings.manualCreate) }
                        Button(onClick = onAiDevelop) { Text(Strings.aiDevelop) }
                    }
                }
                item {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        TextButton(onClick = { modulePicker.launch("*/*") }) { Text(Strings.importModule) }
                        TextButton(onClick = { scriptPicker.launch("*/*") }) { Text(Strings.importUserScript) }
                        TextButton(onClick = { qrPicker.launch("image/*") }) { Text(Strings.importFromQrImage) }
                        TextButton(onClick = { showShareCode.value = true }) { Text(Strings.importShareCode) }
                        TextButton(onClick = { extensionPicker.launch("*/*") }) { Text(Strings.importChromeExtension) }
                    }
                }
                if (modules.isEmpty()) item { Text(Strings.createFirstModule, modifier = Modifier.padding(16.dp)) }
                items(modules.size) { index ->
                    val module = modules[index]
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        Row {
                            ExtensionModuleItemContent(module, 0).invoke(currentComposer, 0)
                            Column(modifier = Modifier.weight(1f)) {
                                ExtensionModuleItemContent(module, 2).invoke(currentComposer, 0)
                                if (module.description.isNotBlank()) Text(module.description)
                                Row {
                                    ExtensionModuleItemContent(module, 7).invoke(currentComposer, 0)
                                    ExtensionModuleItemContent(module, 8).invoke(currentComposer, 0)
                                    ExtensionModuleItemContent(module, 1).invoke(currentComposer, 0)
                                }
                            }
                            Switch(checked = module.enabled, onCheckedChange = { on -> scope.launch { manager.saveModule(module.copy(enabled = on)) } })
                        }
                        Row {
                            TextButton(onClick = { onEditModule(module.id) }) { Text(Strings.editModule) }
                            TextButton(
                                onClick = {
                                    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                                        .putExtra(Intent.EXTRA_SUBJECT, Strings.shareModuleFileSubject)
                                        .putExtra(Intent.EXTRA_TEXT, module.toShareCode())
                                    context.startActivity(Intent.createChooser(send, Strings.shareModuleFile).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                                },
                            ) { Text(Strings.communityShare) }
                            TextButton(onClick = { testPage.value = null; testModules.value = listOf(module) }) { Text(Strings.test) }
                            TextButton(onClick = ExtensionInstallAction(scope, manager, module, context, 1)) { Text(Strings.export) }
                            TextButton(onClick = ExtensionInstallAction(scope, manager, module, context, 0)) { Text(Strings.delete) }
                        }
                    }
                }
                item { MarketTabsLambda(emptyList(), marketApps, marketModules, marketTab, 1).invoke(currentComposer, 0) }
                val market = if (marketTab.intValue == 0) marketApps.value else marketModules.value
                items(market.size) { index ->
                    val entry = market[index]
                    val line = if (entry is AppStoreItem) "${entry.icon ?: ""} ${entry.name} · ${entry.authorName}" else (entry as CommunityItem).let { "${it.icon ?: ""} ${it.name} · ${it.authorName}" }
                    // A module's row opens its store page (`module_detail/{moduleId}`).
                    Text(line, modifier = if (entry is CommunityItem) Modifier.clickable { openModuleDetail(entry.id) }.padding(16.dp) else Modifier.padding(16.dp))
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
        val script = pendingScript.value as UserScriptParser.ParseResult?
        @Suppress("UNCHECKED_CAST")
        val scriptState = pendingScript as MutableState<UserScriptParser.ParseResult?>
        if (script != null) {
            AlertDialog(
                onDismissRequest = { pendingScript.value = null },
                title = { Text(Strings.installUserScript) },
                text = { Text(script.module.name) },
                dismissButton = { TextButton(onClick = { pendingScript.value = null }) { Text(Strings.btnCancel) } },
                confirmButton = { ExtensionPanelContent(scope, manager, script, context, scriptState) },
            )
        }
        val extension = pendingExtension.value as ChromeExtensionParser.ParseResult?
        if (extension != null) {
            @Suppress("UNCHECKED_CAST")
            val cleared = { pendingExtension.value = null; extractedDir.value = null }
            AlertDialog(
                onDismissRequest = cleared,
                title = { Text(Strings.importChromeExtension) },
                text = { Text(extension.extensionName) },
                dismissButton = { TextButton(onClick = cleared) { Text(Strings.btnCancel) } },
                confirmButton = {
                    app.ui6.ExtensionListContent(scope, extension, context, manager, pendingExtension, extractedDir).invoke(currentComposer, 0)
                },
            )
        }
        if (showShareCode.value) {
            AlertDialog(
                onDismissRequest = { showShareCode.value = false },
                title = { Text(Strings.importShareCode) },
                text = { OutlinedTextField(value = shareCode.value, onValueChange = { shareCode.value = it }, placeholder = { Text(Strings.shareCode) }) },
                dismissButton = { TextButton(onClick = { showShareCode.value = false }) { Text(Strings.btnCancel) } },
                confirmButton = {
                    TextButton(
                        onClick = {
                            showShareCode.value = false
                            val code = shareCode.value.trim()
                            shareCode.value = ""
                            scope.launch { ShareCodeImporter(context, code).importShareCode() }
                        },
                        enabled = shareCode.value.isNotBlank(),
                    ) { Text(Strings.btnImport) }
                },
            )
        }
    }
}
