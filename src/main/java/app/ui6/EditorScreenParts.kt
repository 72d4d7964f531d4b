package app.ui6

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community3.ErrorResult
import app.community3.SuccessResult
import app.community3.SyncBase
import app.pwa.PwaAnalysisSuccess
import app.pwa.PwaDismiss
import app.pwa.PwaOption
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel

/** The analysis' failure, under the analyze button. */
@Composable
fun ErrorResultCard(error: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
    ) {
        Text(text = error, modifier = Modifier.padding(12.dp), color = MaterialTheme.colorScheme.onErrorContainer)
    }
}

/**
 * What the analysis found (name, theme colour, manifest, the icons to choose from); Apply writes the name and the
 * chosen icon into the editor's fields, then the card closes and the analysis goes back to idle.
 */
@Composable
fun AnalysisResultCard(analysisResult: PwaAnalysisSuccess, viewModel: MainViewModel, onDismiss: () -> Unit) {
    val result = analysisResult.result ?: return
    var selectedIcon by remember { mutableStateOf(result.iconUrls.firstOrNull()) }
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            result.name?.let { LabeledValueRow(Strings.labelAppName, it) }
            result.themeColor?.let { LabeledValueRow(Strings.pwaThemeColor, it) }
            result.manifestUrl?.let { LabeledValueRow("Manifest", it) }
            result.iconUrls.forEach { icon ->
                ItemList(
                    option = PwaOption(Strings.labelIcon, icon, icon == selectedIcon),
                    onSelect = { selectedIcon = icon },
                    onAction = { selectedIcon = if (selectedIcon == icon) null else icon },
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = {
                    viewModel.pwaState.value = PwaDismiss
                    onDismiss()
                }) { Text(Strings.close) }
                Button(onClick = {
                    viewModel.updateEditState { state ->
                        state.copy(
                            name = result.name ?: state.name,
                            iconUri = selectedIcon?.let(Uri::parse) ?: state.iconUri,
                        )
                    }
                    viewModel.pwaState.value = PwaDismiss
                    onDismiss()
                }) { Text(Strings.pwaApplyResult) }
            }
        }
    }
}

/**
 * The analysis result in the add dialog (`CategoryEditorContent`): name, theme colour, manifest and icons; Apply calls
 * [onDismiss] (which applies the result and closes), Close calls [onSelect] (which only closes).
 */
@Composable
fun ItemList(category: app.pwa.PwaAnalysisResult, onDismiss: () -> Any?, onSelect: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            category.name?.let { LabeledValueRow(Strings.labelAppName, it) }
            category.themeColor?.let { LabeledValueRow(Strings.pwaThemeColor, it) }
            category.manifestUrl?.let { LabeledValueRow("Manifest", it) }
            category.iconUrls.forEach { LabeledValueRow(Strings.labelIcon, it) }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onSelect) { Text(Strings.close) }
                Button(onClick = { onDismiss() }) { Text(Strings.pwaApplyResult) }
            }
        }
    }
}

/** One option row: its label and value; a tap selects it. */
@Composable
fun ItemListContent(option: PwaOption, onSelect: () -> Unit, onAction: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            LabeledValueRow(option.label, option.value)
        }
        TextButton(onClick = if (option.isSelected) onAction else onSelect) {
            Text(if (option.isSelected) "✓" else option.label)
        }
    }
}

/** The placeholder card's body while work runs: a spinner and the analyzing text. */
@Composable
fun ProgressPlaceholderContent() {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        Spacer(modifier = Modifier.width(8.dp))
        Text(Strings.commonAnalyzing)
    }
}

/** The source-form home's top bar: the title with the app count; the validated mark's action. */
@Composable
fun MainTopBar(
    hasValidated: Boolean,
    localDotsVisible: () -> Unit,
    context: Context,
    apps: List<WebApp>,
    viewModel: MainViewModel,
    uiState: SyncBase?,
) {
    TopAppBar(
        title = { Text("${context.applicationInfo.loadLabel(context.packageManager)} (${apps.size})") },
        actions = {
            if (hasValidated) {
                TextButton(onClick = localDotsVisible) { Text("•••") }
            }
        },
    )
}

/** A finished save/import (success or error) is told to the caller's [onResult]. */
suspend fun handleUiStateChange(uiState: SyncBase?, onResult: () -> Unit, viewModel: MainViewModel) {
    if (uiState is SuccessResult || uiState is ErrorResult) {
        onResult()
    }
}

/** The source-form home's content: the three pickers, the last state's message and APK analysis, then the app list. */
@Composable
fun MainScreenContent(
    paddingValues: PaddingValues,
    listState: LazyListState,
    viewModel: MainViewModel,
    apps: List<WebApp>,
    apkPickerLauncher: ActivityResultLauncher<String>,
    extensionImporterLauncher: ActivityResultLauncher<String>,
    backupImporterLauncher: ActivityResultLauncher<String>,
    uiState: SyncBase?,
) {
    val apkAnalysis by viewModel.apkAnalysis.collectAsState()
    Column(modifier = Modifier.padding(paddingValues)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { apkPickerLauncher.launch("application/vnd.android.package-archive") }) {
                Text(Strings.apkAnalyzeButton)
            }
            OutlinedButton(onClick = { extensionImporterLauncher.launch("application/zip") }) { Text(Strings.importProject) }
            OutlinedButton(onClick = { backupImporterLauncher.launch("application/zip") }) { Text(Strings.importBackup) }
        }
        when (uiState) {
            is SuccessResult -> Text(uiState.message)
            is ErrorResult -> Text(uiState.message, color = MaterialTheme.colorScheme.error)
            else -> {}
        }
        apkAnalysis?.let { analysis ->
            LabeledValueRow("APK", apkanalysis.formatSize(analysis.size))
            analysis.entries.forEach { LabeledValueRow(it.category.label, apkanalysis.formatSize(it.bytes)) }
        }
        LazyColumn(state = listState) {
            items(apps.size) { index -> Text(apps[index].name) }
        }
    }
}
