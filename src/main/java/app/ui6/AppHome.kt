package app.ui6

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.community3.ErrorResult
import app.community3.SuccessResult
import app.ui.actions.ActionCoroutine
import app.ui.compose3.CategoryEditorContent
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.core.stats.BatchImportService
import com.brimevo.core.stats.HealthStatus
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** The home tab's screens. */
object AppHomeComposables {
    /**
     * Home screen: the app list with search and category filter, the create menu, each app's menu
     * (open, edit, preview, move to a category, delete), usage counts and health, and the
     * category, delete, move and batch-import dialogs. The snackbar shows each save's outcome.
     */
    @Composable
    fun showMainScreen(
        viewModel: MainViewModel,
        onCreateWeb: () -> Any?,
        onCreateMedia: Function0<*>,
        onCreateGallery: Function0<*>,
        onCreateHtml: Function0<*>,
        onCreateFrontend: Function0<*>,
        onCreateNodeJs: Function0<*>,
        onCreateWordPress: Function0<*>,
        onCreatePhp: Function0<*>,
        onCreatePython: Function0<*>,
        onCreateGo: Function0<*>,
        editNavigation: (Any?) -> Unit,
        onOpenApp: Function1<*, *>,
        routeAction: (Any?) -> Unit,
        onOpenSettings: Function0<*>,
        onOpenAbout: Function0<*>,
        onOpenExtensions: Function0<*>,
        onOpenAiSettings: Function0<*>,
        onOpenThemes: Function0<*>,
        onOpenStats: Function0<*>,
        composer: Composer? = currentComposer,
        changed: Int = 0,
    ) {
        val apps by viewModel.apps.collectAsState()
        val searchQuery by viewModel.searchQuery.collectAsState()
        val uiState by viewModel.uiState.collectAsState()
        val categories by viewModel.categories.collectAsState()
        val selectedCategoryId by viewModel.selectedCategoryId.collectAsState()
        val showCategoryDialog = remember { mutableStateOf(false) }
        val editingCategory = remember { mutableStateOf<AppCategory?>(null) }
        val appToMove = remember { mutableStateOf<WebApp?>(null) }
        val searchActive = remember { mutableStateOf(false) }
        val deleteTarget = remember { mutableStateOf<WebApp?>(null) }
        val showCreateMenu = remember { mutableStateOf(false) }
        val showMainMenu = remember { mutableStateOf(false) }
        val showBatchImport = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        val context = LocalContext.current
        val apkBuilder = remember { apk.builder.ApkBuilder(context) }
        val statsRepository = remember { KoinJavaComponent.get<AppStatsRepository>(AppStatsRepository::class.java) }
        val healthMonitor = remember { KoinJavaComponent.get<AppHealthMonitor>(AppHealthMonitor::class.java) }
        val usageStats by remember { statsRepository.getAllStats() }.collectAsState(emptyList())
        val healthRecords by remember { healthMonitor.getAllHealthRecords() }.collectAsState(emptyList())
        LaunchedEffect(uiState) {
            when (val state = uiState) {
                is SuccessResult -> snackbarHostState.showSnackbar(state.message)
                is ErrorResult -> snackbarHostState.showSnackbar(state.message)
                else -> {}
            }
        }
        val backupImporter = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> viewModel.data_importFromUri(uri) }
        val backupExporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri: Uri? -> viewModel.data_exportToUri(uri) }
        // WordPress comes before Node.js here, not in the parameter order.
        val createActions = listOf(
            CreateActionItem(Strings.appTypeWeb, 0) { onCreateWeb() },
            CreateActionItem(Strings.createMediaApp, 0) { onCreateMedia() },
            CreateActionItem(Strings.appTypeGallery, 0) { onCreateGallery() },
            CreateActionItem(Strings.appTypeHtml, 0) { onCreateHtml() },
            CreateActionItem(Strings.appTypeFrontend, 0) { onCreateFrontend() },
            CreateActionItem(Strings.appTypeWordPress, 0) { onCreateWordPress() },
            CreateActionItem(Strings.appTypeNodeJs, 0) { onCreateNodeJs() },
            CreateActionItem(Strings.appTypePhp, 0) { onCreatePhp() },
            CreateActionItem(Strings.appTypePython, 0) { onCreatePython() },
            CreateActionItem(Strings.appTypeGo, 0) { onCreateGo() },
        )
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.tabHome) },
                    actions = {
                        TextButton(onClick = { searchActive.value = !searchActive.value }) { Text(Strings.search) }
                        TextButton(onClick = { showCreateMenu.value = true }) { Text("+") }
                        DropdownMenu(expanded = showCreateMenu.value, onDismissRequest = { showCreateMenu.value = false }) {
                            createActions.forEach { action ->
                                DropdownMenuItem(text = { Text(action.label) }, onClick = { showCreateMenu.value = false; action.onClick() })
                            }
                        }
                        TextButton(onClick = { showMainMenu.value = true }) { Text(Strings.more) }
                        DropdownMenu(expanded = showMainMenu.value, onDismissRequest = { showMainMenu.value = false }) {
                            DropdownMenuItem(text = { Text(Strings.menuStats) }, onClick = { showMainMenu.value = false; onOpenStats() })
                            DropdownMenuItem(text = { Text(Strings.batchImportBtn) }, onClick = { showMainMenu.value = false; showBatchImport.value = true })
                            DropdownMenuItem(text = { Text(Strings.importBackup) }, onClick = { showMainMenu.value = false; backupImporter.launch("application/zip") })
                            DropdownMenuItem(text = { Text(Strings.exportBackup) }, onClick = { showMainMenu.value = false; backupExporter.launch("backup.zip") })
                            DropdownMenuItem(text = { Text(Strings.settings) }, onClick = { showMainMenu.value = false; onOpenSettings() })
                            DropdownMenuItem(text = { Text(Strings.menuAbout) }, onClick = { showMainMenu.value = false; onOpenAbout() })
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                if (searchActive.value) {
                    OutlinedTextField(
                        value = searchQuery,
                        onValueChange = { viewModel.searchQuery.value = it },
                        placeholder = { Text(Strings.search) },
                        singleLine = true,
                    )
                }
                Row {
                    FilterChip(selected = selectedCategoryId == null, onClick = { viewModel.selectedCategoryId.value = null }, label = { Text(Strings.allCategories) })
                    FilterChip(selected = selectedCategoryId == -1L, onClick = { viewModel.selectedCategoryId.value = -1L }, label = { Text(Strings.uncategorized) })
                    categories.forEach { category ->
                        FilterChip(selected = selectedCategoryId == category.id, onClick = { viewModel.selectedCategoryId.value = category.id }, label = { Text(category.name) })
                    }
                    TextButton(onClick = { editingCategory.value = null; showCategoryDialog.value = true }) { Text(Strings.addCategory) }
                    categories.firstOrNull { it.id == selectedCategoryId }?.let { selected ->
                        TextButton(onClick = { editingCategory.value = selected; showCategoryDialog.value = true }) { Text(Strings.editCategory) }
                    }
                }
                val healthCounts = healthRecords.filter { record -> apps.any { it.id == record.appId } }.groupingBy { it.status }.eachCount()
                HealthStatusContent(
                    healthCounts[HealthStatus.ONLINE] ?: 0,
                    healthCounts[HealthStatus.SLOW] ?: 0,
                    healthCounts[HealthStatus.OFFLINE] ?: 0,
                    apps.size - healthCounts.values.sum(),
                ).invoke(null, currentComposer, 0)
                if (apps.isEmpty()) {
                    Text(Strings.emptyStateHint)
                }
                apps.forEach { app ->
                    AppHomeCard(
                        app,
                        usageStats.firstOrNull { it.appId == app.id }?.launchCount ?: 0,
                        healthRecords.firstOrNull { it.appId == app.id }?.status ?: HealthStatus.UNKNOWN,
                        onOpen = { statsRepository.recordLaunch(app.id); @Suppress("UNCHECKED_CAST") (onOpenApp as (Any) -> Any?)(app) },
                        onEdit = { editNavigation(app) },
                        onPreview = { routeAction(app) },
                        onMove = { appToMove.value = app },
                        onDelete = { deleteTarget.value = app },
                        onShareApk = { coroutineScope.launch { ActionCoroutine(context, null, null, null, 0).shareApkFile(app, apkBuilder, snackbarHostState) } },
                    )
                }
            }
        }
        deleteTarget.value?.let { app ->
            AlertDialog(
                onDismissRequest = { deleteTarget.value = null },
                title = { Text(Strings.delete) },
                text = { Text(Strings.deleteAppConfirm.replace("%s", app.name)) },
                confirmButton = { TextButton(onClick = { deleteTarget.value = null; viewModel.deleteApp(app) }) { Text(Strings.confirm) } },
                dismissButton = { TextButton(onClick = { deleteTarget.value = null }) { Text(Strings.cancel) } },
            )
        }
        if (showCategoryDialog.value) {
            CategoryDialog(viewModel, editingCategory, showCategoryDialog)
        }
        appToMove.value?.let { app ->
            AlertDialog(
                onDismissRequest = { appToMove.value = null },
                title = { Text(Strings.moveToCategory) },
                text = {
                    Column {
                        TextButton(onClick = { appToMove.value = null; viewModel.moveAppToCategory(app, null) }) { Text(Strings.uncategorized) }
                        categories.forEach { category ->
                            TextButton(onClick = { appToMove.value = null; viewModel.moveAppToCategory(app, category.id) }) {
                                CategoryEditorContent(category, 1).invoke(currentComposer, 0)
                            }
                        }
                    }
                },
                confirmButton = { TextButton(onClick = { appToMove.value = null }) { Text(Strings.cancel) } },
            )
        }
        if (showBatchImport.value) {
            BatchImportDialog(onDismiss = { showBatchImport.value = false }) { count ->
                coroutineScope.launch { snackbarHostState.showSnackbar(Strings.batchImportSuccess.replace("%d", count.toString())) }
            }
        }
    }
}

/** One app of the list: name, address, usage count and health, and its menu. */
@Composable
private fun AppHomeCard(
    app: WebApp,
    launchCount: Int,
    health: HealthStatus,
    onOpen: () -> Unit,
    onEdit: () -> Unit,
    onPreview: () -> Unit,
    onMove: () -> Unit,
    onDelete: () -> Unit,
    onShareApk: () -> Unit,
) {
    val menuExpanded = remember(app.id) { mutableStateOf(false) }
    Card(onClick = onOpen, modifier = Modifier.fillMaxWidth()) {
        Row {
            Column {
                Text(app.name)
                Text(app.url)
                Text("${Strings.usageCount}: $launchCount")
                Text(
                    when (health) {
                        HealthStatus.ONLINE -> Strings.healthOnline
                        HealthStatus.SLOW -> Strings.healthSlow
                        HealthStatus.OFFLINE -> Strings.healthOffline
                        HealthStatus.UNKNOWN -> Strings.healthUnknown
                    }
                )
            }
            TextButton(onClick = { menuExpanded.value = true }) { Text("⋮") }
            DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                DropdownMenuItem(text = { Text(Strings.run) }, onClick = { menuExpanded.value = false; onOpen() })
                DropdownMenuItem(text = { Text(Strings.editApp) }, onClick = { menuExpanded.value = false; onEdit() })
                DropdownMenuItem(text = { Text(Strings.preview) }, onClick = { menuExpanded.value = false; onPreview() })
                DropdownMenuItem(text = { Text(Strings.shareApkFeature) }, onClick = { menuExpanded.value = false; onShareApk() })
                DropdownMenuItem(text = { Text(Strings.moveToCategory) }, onClick = { menuExpanded.value = false; onMove() })
                DropdownMenuItem(text = { Text(Strings.delete) }, onClick = { menuExpanded.value = false; onDelete() })
            }
        }
    }
}

/** Adds a category, or renames or deletes [editingCategory] when one is set. */
@Composable
private fun CategoryDialog(viewModel: MainViewModel, editingCategory: MutableState<AppCategory?>, visible: MutableState<Boolean>) {
    val category = editingCategory.value
    val name = remember(category) { mutableStateOf(category?.name ?: "") }
    val close = { visible.value = false; editingCategory.value = null }
    AlertDialog(
        onDismissRequest = close,
        title = { CategoryEditorContent(category, 0).invoke(currentComposer, 0) },
        text = {
            Column {
                OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text(Strings.categoryName) }, singleLine = true)
                if (category != null) {
                    TextButton(onClick = { close(); viewModel.deleteCategory(category) }) { Text(Strings.deleteCategory) }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                if (name.value.isNotBlank()) {
                    viewModel.saveCategory(category, name.value.trim(), category?.icon ?: "", category?.color ?: "")
                    close()
                }
            }) { Text(Strings.confirm) }
        },
        dismissButton = { TextButton(onClick = close) { Text(Strings.cancel) } },
    )
}

/** Pasted sites or bookmark text, parsed as typed, then added to the list as web apps. */
@Composable
private fun BatchImportDialog(onDismiss: () -> Unit, onImported: (Int) -> Unit) {
    val service = remember { KoinJavaComponent.get<BatchImportService>(BatchImportService::class.java) }
    val text = remember { mutableStateOf("") }
    val parsed = remember { mutableStateOf<List<BatchImportService.ParsedEntry>>(emptyList()) }
    val coroutineScope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(Strings.batchImportBtn) },
        text = {
            Column {
                OutlinedTextField(value = text.value, onValueChange = TextImportLambda(service, text, parsed), label = { Text(Strings.batchImportFromBookmarks) })
                parsed.value.forEach { entry -> ParsedEntryItem(entry).invoke(currentComposer, 0) }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val entries = parsed.value
                coroutineScope.launch {
                    val count = ImportEntriesJob(service).invoke(entries) as Int
                    onImported(count)
                    onDismiss()
                }
            }) { Text(Strings.confirm) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
    )
}

/** One count of the health summary: the number above its label, in the status's colour. */
@Composable
fun HealthCountItem(count: Int, label: String, color: Color) {
    Column {
        Text(count.toString(), color = color)
        Text(label)
    }
}
