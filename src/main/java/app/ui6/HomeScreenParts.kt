package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.community3.ErrorResult
import apkanalysis.AnalysisResult
import androidx.compose.ui.platform.LocalContext
import app.community3.SuccessResult
import app.community3.SyncBase
import app.ui.compose3.CategoryEditorContent
import app.ui.compose3.ScreenContentLambda4
import com.brimevo.core.i18n.Strings
import com.brimevo.core.isolation.IsolationConfig
import com.brimevo.core.stats.BatchImportService
import com.brimevo.core.stats.HealthStatus
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.AppHardeningConfig
import com.brimevo.data.model.BackgroundRunExportConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** [showAppCard]'s restart: the same card again with the same arguments. */
class AppCardRestart(
    private val app: WebApp,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onEdit: () -> Unit,
    private val onExport: () -> Unit,
    private val onDelete: () -> Unit,
    private val launchAction: LaunchAppAction,
    private val shortcutAction: LaunchAppAction,
    private val onMoveToCategory: () -> Unit,
    private val actionInvoker: app.ui.compose2.ScreenActionInvoker,
    private val onShowStats: () -> Unit,
    private val status: HealthStatus?,
    private val previewImageLoader: q6.h_2,
    private val highlightText: String?,
    private val index: Int,
    private val selectionMode: Boolean,
    private val onToggleSelection: (() -> Unit)?,
    private val modifier: m1.q_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = showAppCard(
        app, onClick, onLongClick, onEdit, onExport, onDelete, launchAction, shortcutAction, onMoveToCategory, actionInvoker,
        onShowStats, status, previewImageLoader, highlightText, index, selectionMode, onToggleSelection, modifier, composer,
        changed or 1,
    )
}

/**
 * The home's result effect (kind 4): each save or import result the view model posts shows once in the snackbar. Kind 14
 * applies a URL analysis's result to the editor: its name and first icon (as the result card's Apply does). Kind 15
 * moves an app into a category.
 */
class CoroutineTask(
    private val snackbarHostState: SnackbarHostState?,
    private val viewModel: MainViewModel,
    private val uiState: State<*>?,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private var pwaResult: app.pwa.PwaAnalysisResult? = null

    constructor(result: app.pwa.PwaAnalysisResult, viewModel: MainViewModel, continuation: Any?, kind: Int) :
        this(null, viewModel, null, continuation, kind) { pwaResult = result }

    private var movedApp: WebApp? = null
    private var categoryId: Long? = null

    /** Kind 15 (`UiActionLambda` kind 5): moves [app] into the category [categoryId] (null: none), as `moveAppToCategory`. */
    constructor(viewModel: MainViewModel, app: WebApp, categoryId: Long?, continuation: Any?, kind: Int) :
        this(null, viewModel, null, continuation, kind) { movedApp = app; this.categoryId = categoryId }

    override suspend fun invoke(scope: CoroutineScope) {
        val app = movedApp
        if (kind == 15 && app != null) {
            viewModel.updateApp(app.copy(categoryId = categoryId))
            return
        }
        val result = pwaResult
        if (kind == 14 && result != null) {
            viewModel.updateEditState { state ->
                state.copy(
                    name = result.name ?: state.name,
                    iconUri = result.iconUrls.firstOrNull()?.let(android.net.Uri::parse) ?: state.iconUri,
                )
            }
            return
        }
        // A result shows once: it leaves the view model when its snackbar ends or home leaves.
        val state = uiState!!.value
        val message = (state as? SuccessResult)?.message ?: (state as? ErrorResult)?.message ?: return
        try {
            snackbarHostState!!.showSnackbar(message)
        } finally {
            viewModel.uiState.compareAndSet(state as SyncBase, null)
        }
    }
}

/**
 * Closes a dialog: its flag goes false and its target back to null. With one state (kinds 2 and 4 of
 * `PrivacyShieldsLambda`'s dialogs) that state closes: false for a flag, null for a held entry.
 */
class DialogDismissLambda(private val flag: a1.g1_2, private val target: a1.g1_2?, private val kind: Int) : () -> Unit {
    constructor(state: a1.g1_2, kind: Int) : this(state, null, kind)

    override fun invoke() {
        if (target == null) {
            flag.value = if (flag.value is Boolean) false else null
            return
        }
        flag.value = false
        target.value = null
    }
}

/**
 * Kind 4: the delete dialog's confirm button (deletes the target app and closes the dialog); kind 5: its text, naming
 * the target app; kind 1: [showExportConfigDialog]'s restart.
 */
class AppDialogLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    constructor(deleteTarget: a1.g1_2, viewModel: MainViewModel, showDeleteDialog: a1.g1_2, kind: Int) :
        this(kind, deleteTarget, viewModel, showDeleteDialog, 0)

    constructor(app: WebApp, onDismiss: () -> Unit, onExport: a0.a_2, changed: Int, kind: Int) :
        this(kind, app, onDismiss, onExport, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 1) {
            showExportConfigDialog(first as WebApp, second as () -> Unit, third as a0.a_2, composer, changed or 1)
            return
        }
        val deleteTarget = first as a1.g1_2
        val showDeleteDialog = third as a1.g1_2
        if (kind == 5) {
            Text(String.format(Strings.deleteAppConfirm, (deleteTarget.value as WebApp?)?.name.orEmpty()))
            return
        }
        TextButton(onClick = {
            (deleteTarget.value as WebApp?)?.let { (second as MainViewModel).deleteApp(it) }
            showDeleteDialog.value = false
            deleteTarget.value = null
        }) { Text(Strings.confirm) }
    }
}

/** The home's fixed dialog and button contents. */
object HomeComposableSingletons {
    @JvmField
    val deleteDialogTitle: (Composer, Int) -> Unit = { _, _ -> Text(Strings.delete) }

    @JvmField
    val exportDialogTitle: (Composer, Int) -> Unit = { _, _ -> Text(Strings.export) }

    @JvmField
    val geckoBadgeContent: (Composer, Int) -> Unit = { _, _ -> Text(Strings.engineGeckoView) }

    @JvmField
    val emptyStateButtonContent: Function3<Any?, Composer, Int, Unit> = { _, _, _ -> Text(Strings.createApp) }
}

/**
 * The category dialog's confirm: the first commit's [CategoryEditorContent] save (the typed category, new or
 * [editingCategory] changed; the dialog closes).
 */
class CategoryDialogConfirm(
    private val viewModel: MainViewModel,
    private val editingCategory: a1.g1_2,
    private val showCategoryDialog: a1.g1_2,
) : (String, String, String) -> Unit {
    override fun invoke(name: String, icon: String, color: String) =
        CategoryEditorContent(viewModel, editingCategory, showCategoryDialog)(name, icon, color)

    /** Deletes [category] (its apps become uncategorized) and closes the dialog. */
    fun delete(category: AppCategory) {
        viewModel.deleteCategory(category)
        showCategoryDialog.value = false
        editingCategory.value = null
    }
}

/** The move dialog's choice: the app goes to the chosen category (null: none) and the dialog closes. */
class MoveToCategoryConfirm(
    private val viewModel: MainViewModel,
    private val appToMove: a1.g1_2,
    private val showMoveDialog: a1.g1_2,
    private val kind: Int,
) : (Long?) -> Unit {
    override fun invoke(categoryId: Long?) {
        (appToMove.value as WebApp?)?.let { viewModel.moveAppToCategory(it, categoryId) }
        showMoveDialog.value = false
        appToMove.value = null
    }
}

/** Clears a flag (closes the dialog it shows). */
class StateLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/** The icons and colours the category dialog offers; a category keeps its colour as "#AARRGGBB". */
private val CATEGORY_ICONS = listOf("📁", "💼", "🎮", "📚", "🎵", "🛒", "💬", "🔧")
private val CATEGORY_COLORS = listOf(0xFF2196F3, 0xFF4CAF50, 0xFFFF9800, 0xFFF44336, 0xFF9C27B0, 0xFF009688, 0xFF795548, 0xFF607D8B)

/**
 * Adds a category, or changes or deletes [category] when one is given; [onConfirm] takes name, icon and colour. Its
 * body is the first commit's `ScreenContentLambda4` 1 (the name field, the icon and colour grids).
 */
@Composable
fun CategoryDialog(category: AppCategory?, onDismiss: () -> Unit, onConfirm: CategoryDialogConfirm) {
    val name = remember(category) { mutableStateOf<Any?>(category?.name ?: "") as a1.g1_2 }
    val icon = remember(category) { mutableStateOf<Any?>(category?.icon?.ifEmpty { null }) as a1.g1_2 }
    val color = remember(category) { mutableLongStateOf(category?.color?.removePrefix("#")?.toLongOrNull(16) ?: CATEGORY_COLORS[0]) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { CategoryEditorContent(category, 0).invoke(currentComposer, 0) },
        text = {
            Column {
                ScreenContentLambda4(name, CATEGORY_ICONS, icon, CATEGORY_COLORS, color).invoke(currentComposer, 0)
                if (category != null) {
                    TextButton(onClick = { onConfirm.delete(category) }) { Text(Strings.deleteCategory) }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val typed = name.value as String
                if (typed.isNotBlank()) onConfirm(typed.trim(), icon.value as String? ?: "", "#%08X".format(color.longValue))
            }) { Text(Strings.confirm) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
    )
}

/** Moves [app] to one of [categories] or to none. */
@Composable
fun MoveToCategoryDialog(app: WebApp, categories: List<*>, onDismiss: () -> Unit, onConfirm: (Long?) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(Strings.moveToCategory) },
        text = {
            Column {
                TextButton(onClick = { onConfirm(null) }) { Text(Strings.uncategorized) }
                categories.filterIsInstance<AppCategory>().forEach { category ->
                    TextButton(onClick = { onConfirm(category.id) }) {
                        CategoryEditorContent(category, 1).invoke(currentComposer, 0)
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
    )
}

/** The batch import dialog under the name the home screen calls it: [Content] of BatchImportScreen.kt. */
object BatchImportDialog {
    fun render(service: BatchImportService, onDismiss: () -> Unit, importJob: suspend (List<*>) -> Any?, composer: Composer, changed: Int) =
        Content(service, onDismiss, importJob, composer, changed)
}

/** Closes the export dialog (or the batch import dialog) unless an export (import) is running. */
class MultiLambda(private val onDismiss: () -> Unit, private val exporting: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (exporting.value != true) onDismiss()
    }
}

/**
 * The export dialog's body: the engine choice ([showEngineSelector]), background running, the signing key
 * ([keystore.ui.KeystoreSection]), and while an export runs its progress, then its result.
 */
class ExportDialogContent(
    private val app: WebApp,
    private val geckoAvailable: Boolean,
    private val encryptionConfig: a1.g1_2,
    private val hardeningConfig: a1.g1_2,
    private val isolationConfig: a1.g1_2,
    private val backgroundRunEnabled: a1.g1_2,
    private val backgroundRunConfig: a1.g1_2,
    private val engineType: a1.g1_2,
    private val exporting: a1.g1_2,
    private val progress: a1.d1_2,
    private val progressText: a1.g1_2,
    private val exportResult: a1.g1_2,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            // The first commit's dialog body: the build options, the progress while exporting, the APK's analysis.
            BuildResultScreen(
                app, geckoAvailable, encryptionConfig as MutableState<ApkEncryptionConfig>,
                hardeningConfig as MutableState<AppHardeningConfig>, isolationConfig as MutableState<IsolationConfig>,
                backgroundRunEnabled as MutableState<Boolean>, backgroundRunConfig as MutableState<BackgroundRunExportConfig>,
                engineType as MutableState<String>, exporting as MutableState<Boolean>, progress,
                progressText as MutableState<String>, exportResult as MutableState<AnalysisResult?>,
            ).Content()
            // Signing: the key the build signs with, and a keystore's import.
            keystore.ui.KeystoreSection()
            // The build action keeps the built APK's analysis: the APK is there.
            if (exportResult.value is AnalysisResult) {
                Text("${Strings.exportSuccess}: ${apk.builder.ApkBuilder(LocalContext.current).outputFile(app).absolutePath}")
            }
        }
    }
}

/** The home's snackbar: the plain snackbar of the shown message. */
object SingletonLambdas {
    @JvmField
    val lambda: @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) }
}

/** The export dialog's result (a0.a_2 kind 21): the build action's message (a failure); the dialog closes and it shows in the snackbar. */
fun onApkExported(scope: CoroutineScope, showExportDialog: a1.g1_2, exportApp: a1.g1_2, snackbarHostState: SnackbarHostState, result: Any?) {
    showExportDialog.value = false
    exportApp.value = null
    scope.launch { snackbarHostState.showSnackbar(result.toString()) }
}

/** One count of the health summary: the number above its label, in the status's colour. */
@Composable
fun HealthCountItem(count: Int, label: String, color: Color) {
    Column {
        Text(count.toString(), color = color)
        Text(label)
    }
}
