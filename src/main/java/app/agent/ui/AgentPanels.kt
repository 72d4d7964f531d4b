package app.agent.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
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
import app.navigation.ShareCodeImporter
import app.ui6.ExtensionUriHandler
import app.ui6.ExtensionsPanelContent
import app.ui6.ImportUriCallback
import app.ui6.MarketTabsLambda
import app.ui6.ToolbarSlot
import app.ui6.UriPickHandler
import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.UserScriptParser
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.navigation.LocalNavController
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** The screen the `extension_modules` route calls. */
object AgentPanels {
    /**
     * The extension modules: the holder of the first commit's [ExtensionsPanelContent] (search, the modules and
     * user-scripts pages, the import, user-script and Chrome-extension dialogs) under a top bar with [ToolbarSlot]'s
     * actions and its floating button; [onEditModule] is the editor route (null: a new module), [onAiDevelop] the AI
     * module developer. Below, the market's apps and modules from the cloud store, a tab each ([MarketTabsLambda]),
     * and the share-code import.
     */
    @JvmStatic
    @Composable
    fun PanelScreen(onBack: () -> Unit, onEditModule: (String?) -> Unit, onAiDevelop: () -> Unit, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val manager = remember { ExtensionManager.getInstance(context) }
        val fileManager = remember { ExtensionFileManager(context) }
        val scope = rememberCoroutineScope()
        val all = manager.modules.collectAsState(manager.modules.value).value
        val searchQuery = remember { mutableStateOf("") }
        // A module from a user script carries the "userscript" tag (UserScriptParser): the second page lists those.
        val moduleList = ArrayList(all.filter { "userscript" !in it.tags })
        val scriptList = ArrayList(all.filter { "userscript" in it.tags })
        val query = searchQuery.value.trim()
        val filteredModules = ArrayList(moduleList.filter { it.name.contains(query, ignoreCase = true) || it.description.contains(query, ignoreCase = true) })
        val filteredScripts = ArrayList(scriptList.filter { it.name.contains(query, ignoreCase = true) })
        val showImportDialog = remember { mutableStateOf(false) }
        val pendingScript = remember { mutableStateOf<Any?>(null) } as a1.g1_2
        val pendingExtension = remember { mutableStateOf<Any?>(null) } as a1.g1_2
        val extractedDir = remember { mutableStateOf<Any?>(null) } as a1.g1_2
        val modulePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), ExtensionUriHandler(scope, context, manager, 0))
        val qrPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), ExtensionUriHandler(scope, context, manager, 1))
        val scriptPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), UriPickHandler(scope, fileManager, context, pendingScript))
        val extensionPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), ImportUriCallback(scope, fileManager, context, pendingExtension, extractedDir))
        val showShareCode = remember { mutableStateOf(false) }
        val shareCode = remember { mutableStateOf("") }
        val client = remember { KoinJavaComponent.get<CloudApiClient>(CloudApiClient::class.java) }
        val marketApps = remember { mutableStateOf<List<Any?>>(emptyList()) }
        val marketModules = remember { mutableStateOf<List<Any?>>(emptyList()) }
        val marketTab = remember { mutableIntStateOf(0) }
        val openModuleDetail = RouteArgAction(LocalNavController.current, 3)
        val editor = onEditModule as RouteArgAction
        LaunchedEffect(Unit) {
            marketApps.value = (client.fetchItems(1) as? AuthSuccess)?.value ?: emptyList()
            marketModules.value = (client.fetchModule(1) as? AuthSuccess)?.value ?: emptyList()
        }
        @Suppress("UNCHECKED_CAST")
        val panel = ExtensionsPanelContent(
            searchQuery, scope, moduleList as ArrayList<UserScriptParser.ParseResult>, scriptList as ArrayList<ChromeExtensionParser.ParseResult>,
            filteredModules as ArrayList<Any>, manager, editor, onAiDevelop, filteredScripts as ArrayList<Any>, showImportDialog,
            scriptPicker, showImportDialog, extensionPicker, modulePicker, qrPicker,
            pendingScript as MutableState<UserScriptParser.ParseResult?>, context,
            pendingExtension as MutableState<ChromeExtensionParser.ParseResult?>, extractedDir as MutableState<ChromeExtensionParser.ParseResult?>,
        )
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.extensionModule) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                    actions = { ToolbarSlot(editor, showImportDialog, 0).invoke(null, currentComposer, 0) },
                )
            },
            floatingActionButton = { ToolbarSlot(editor, showImportDialog, 1).invoke(null, currentComposer, 0) },
        ) { padding ->
            Column {
                panel(padding)
                TextButton(onClick = { showShareCode.value = true }) { Text(Strings.importShareCode) }
                MarketTabsLambda(emptyList(), marketApps, marketModules, marketTab, 1).invoke(currentComposer, 0)
                val market = if (marketTab.intValue == 0) marketApps.value else marketModules.value
                for (entry in market) {
                    val line = if (entry is AppStoreItem) "${entry.icon ?: ""} ${entry.name} · ${entry.authorName}" else (entry as CommunityItem).let { "${it.icon ?: ""} ${it.name} · ${it.authorName}" }
                    // A module's row opens its store page (`module_detail/{moduleId}`).
                    Text(line, modifier = if (entry is CommunityItem) Modifier.clickable { openModuleDetail(entry.id) }.padding(16.dp) else Modifier.padding(16.dp))
                }
            }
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
