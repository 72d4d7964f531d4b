package app.ui.compose3

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui6.HealthStatusContent
import com.brimevo.core.i18n.Strings
import com.brimevo.core.isolation.IsolationConfig
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.HealthStatus
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppHardeningConfig
import com.brimevo.data.model.BackgroundRunExportConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Kind 24: the home's top bar: the title, the search toggle and its field (the view model's search query), and the
 * menu: statistics, batch import (opens [showBatchImport]), backup import and export (the view model's zip backup),
 * settings and about; under it the listed apps' health counts ([HealthStatusContent], from the Koin health monitor).
 */
class UiActionLambda2(
    private val searchActive: a1.g1_2,
    private val searchQuery: State<*>,
    private val viewModel: MainViewModel,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val kind: Int,
    private val showBatchImport: a1.g1_2,
    private val onOpenStats: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onOpenAbout: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val showMenu = remember { androidx.compose.runtime.mutableStateOf(false) }
        val backupImporter = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> viewModel.data_importFromUri(uri) }
        val backupExporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri: Uri? -> viewModel.data_exportToUri(uri) }
        val healthMonitor = remember { KoinJavaComponent.get<AppHealthMonitor>(AppHealthMonitor::class.java) }
        val healthRecords by remember { healthMonitor.getAllHealthRecords() }.collectAsState(emptyList())
        val appList by viewModel.apps.collectAsState()
        Column {
            TopAppBar(
                title = { Text(Strings.tabHome) },
                actions = {
                    TextButton(onClick = { searchActive.value = searchActive.value != true }) { Text(Strings.search) }
                    TextButton(onClick = { showMenu.value = true }) { Text(Strings.more) }
                    DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                        DropdownMenuItem(text = { Text(Strings.menuStats) }, onClick = { showMenu.value = false; onOpenStats() })
                        DropdownMenuItem(text = { Text(Strings.batchImportBtn) }, onClick = { showMenu.value = false; showBatchImport.value = true })
                        DropdownMenuItem(text = { Text(Strings.importBackup) }, onClick = { showMenu.value = false; backupImporter.launch("application/zip") })
                        DropdownMenuItem(text = { Text(Strings.exportBackup) }, onClick = { showMenu.value = false; backupExporter.launch("backup.zip") })
                        DropdownMenuItem(text = { Text(Strings.settings) }, onClick = { showMenu.value = false; onOpenSettings() })
                        DropdownMenuItem(text = { Text(Strings.menuAbout) }, onClick = { showMenu.value = false; onOpenAbout() })
                    }
                },
            )
            if (searchActive.value == true) {
                OutlinedTextField(
                    value = searchQuery.value as String,
                    onValueChange = { viewModel.searchQuery.value = it },
                    placeholder = { Text(Strings.search) },
                    singleLine = true,
                )
            }
            val healthCounts = healthRecords.filter { record -> appList.any { it.id == record.appId } }.groupingBy { it.status }.eachCount()
            HealthStatusContent(
                healthCounts[HealthStatus.ONLINE] ?: 0,
                healthCounts[HealthStatus.SLOW] ?: 0,
                healthCounts[HealthStatus.OFFLINE] ?: 0,
                appList.size - healthCounts.values.sum(),
            ).invoke(null, currentComposer, 0)
        }
    }
}

/** Kind 2: an app type badge's content: the type's icon and its label. */
class BadgeContent(private val icon: y1.e_2, private val containerColor: Long, private val label: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Row {
            Icon(icon as ImageVector, contentDescription = null)
            Text(label)
        }
    }
}

/** Kind 3: an icon label's content (the icon, then the label); kind 4: [app.ui6.showIconLabel]'s restart. */
class LyricRowRenderer(private val icon: y1.e_2, private val label: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    constructor(kind: Int, label: String, icon: y1.e_2) : this(icon, label, 0, kind)

    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 4) {
            app.ui6.showIconLabel(icon, label, composer, changed or 1)
            return
        }
        Row {
            Icon(icon as ImageVector, contentDescription = null)
            Text(label)
        }
    }
}

/**
 * The export dialog's confirm button: builds the app's APK with the chosen options (kept in the app's export
 * config), following its progress, then hands the result to [onExport].
 */
class ExportConfirmButton(
    private val onExport: a0.a_2,
    private val progress: a1.d1_2,
    private val exporting: a1.g1_2,
    private val encryptionConfig: a1.g1_2,
    private val hardeningConfig: a1.g1_2,
    private val isolationConfig: a1.g1_2,
    private val backgroundRunEnabled: a1.g1_2,
    private val backgroundRunConfig: a1.g1_2,
    private val engineType: a1.g1_2,
    private val progressText: a1.g1_2,
    private val exportResult: a1.g1_2,
    private val apkBuilder: apk.builder.ApkBuilder,
    private val app: WebApp,
    private val coroutineScope: CoroutineScope,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TextButton(enabled = exporting.value != true, onClick = {
            exporting.value = true
            coroutineScope.launch {
                val config = (app.apkExportConfig ?: ApkExportConfig()).copy(
                    encryptionConfig = encryptionConfig.value as ApkEncryptionConfig,
                    hardeningConfig = hardeningConfig.value as AppHardeningConfig,
                    isolationConfig = isolationConfig.value as IsolationConfig,
                    backgroundRunEnabled = backgroundRunEnabled.value as Boolean,
                    backgroundRunConfig = backgroundRunConfig.value as BackgroundRunExportConfig,
                    engineType = engineType.value as String,
                )
                val result = apkBuilder.build(app.copy(apkExportConfig = config)) { percent, text ->
                    progress.intValue = percent
                    progressText.value = text
                }
                exportResult.value = result
                exporting.value = false
                // As the first commit's build action: a build with an analysis keeps the dialog open on it.
                if ((result as? apk.builder.BuildSuccess)?.report == null) onExport(result)
            }
        }) { Text(if (exporting.value == true) Strings.building else Strings.btnStartBuild) }
    }
}

/** Kind 6: the export dialog's cancel button, closing it unless an export is running. */
class DismissButtonContent(private val onDismiss: () -> Unit, private val exporting: a1.g1_2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TextButton(enabled = exporting.value != true, onClick = onDismiss) { Text(Strings.cancel) }
    }
}

/** [app.ui6.showEngineSelector]'s restart. */
class EngineSelectorRestart(
    private val selectedEngine: String,
    private val geckoAvailable: Boolean,
    private val onEngineSelected: (String) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        app.ui6.showEngineSelector(selectedEngine, geckoAvailable, onEngineSelected, composer, changed or 1)
}
