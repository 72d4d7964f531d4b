package app.misc

import adblock.rules.HostsSource
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.IconButton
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui6.HostsImportJob
import app.ui6.HostsScreenLambda
import app.ui6.ImportHostsCoroutine
import app.ui6.importHostsSuspendLambda
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** The screen the `hosts_adblock` route calls. */
object MiscScreens {
    /**
     * Hosts ad blocking: the imported rule count and lists, import of a hosts file or a list's
     * URL (the popular lists or one typed in), and clearing the rules. Rules are saved after each
     * change and read back when the screen opens.
     */
    @JvmStatic
    @Composable
    fun MiscScreen(onBack: () -> Unit, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val adBlocker = remember { KoinJavaComponent.get<AdBlocker>(AdBlocker::class.java) }
        val scope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        val ruleCount = remember { mutableIntStateOf(adBlocker.getHostsFileRuleCount()) }
        val sources = remember { mutableStateOf(adBlocker.getEnabledHostsSources()) }
        val importing = remember { mutableStateOf(false) }
        val showUrlDialog = remember { mutableStateOf(false) }
        val url = remember { mutableStateOf("") }
        // The typed URL's import: ImportHostsCoroutine's hosts body (its store-list body is not used here).
        val spare = remember { mutableStateOf<Any?>(null) }
        @Suppress("UNCHECKED_CAST")
        val urlImport = ImportHostsCoroutine(
            null, null, 0, spare, importing as MutableState<Any?>, spare, url, sources as MutableState<Any?>, spare, ruleCount,
            remember { mutableIntStateOf(0) },
        )
        LaunchedEffect(Unit) {
            adBlocker.loadHostsRules(context)
            ruleCount.intValue = adBlocker.getHostsFileRuleCount()
            sources.value = adBlocker.getEnabledHostsSources()
        }
        val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                scope.launch { importHostsSuspendLambda(adBlocker, context, uri, importing, snackbarHostState, ruleCount) }
            }
        }
        val importSource: (HostsSource) -> Unit = { source ->
            scope.launch { HostsImportJob(adBlocker, source, importing, context, snackbarHostState, ruleCount, sources).importHosts() }
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.hostsBlockFeature) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState, snackbar = HostsScreenLambda.SnackbarHost) },
        ) { padding ->
            LazyColumn(modifier = Modifier.fillMaxWidth().padding(padding).padding(horizontal = 16.dp)) {
                item(content = HostsScreenLambda.SpacerItem8)
                item { Text(String.format(Strings.hostsRulesCount, ruleCount.intValue), modifier = Modifier.padding(vertical = 8.dp)) }
                item {
                    if (importing.value) {
                        Card(modifier = Modifier.fillMaxWidth(), content = HostsScreenLambda.ImportingHostsCard)
                    } else {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Card(onClick = { filePicker.launch("*/*") }, modifier = Modifier.weight(1f), content = HostsScreenLambda.ImportFromFileCard)
                            Card(onClick = { showUrlDialog.value = true }, modifier = Modifier.weight(1f), content = HostsScreenLambda.ImportFromUrlCard)
                        }
                    }
                }
                items(sources.value.size) { index -> Text(sources.value[index]) }
                item(content = HostsScreenLambda.PopularHostsSourcesItem)
                val popular = HostsSource.popular()
                items(popular.size) { index ->
                    val source = popular[index]
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(source.name)
                            Text(source.description)
                        }
                        TextButton(onClick = { importSource(source) }, enabled = !importing.value) { Text(Strings.btnImport) }
                    }
                }
                if (ruleCount.intValue > 0) {
                    item {
                        OutlinedButton(
                            onClick = {
                                adBlocker.clearHostsFileRules()
                                ruleCount.intValue = 0
                                sources.value = emptyList()
                                scope.launch {
                                    adBlocker.saveHostsRules(context)
                                    snackbarHostState.showSnackbar(Strings.hostsCleared)
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            content = HostsScreenLambda.ClearHostsRulesButton,
                        )
                    }
                }
                item(content = HostsScreenLambda.BottomSpacer80)
            }
        }
        if (showUrlDialog.value) {
            AlertDialog(
                onDismissRequest = { showUrlDialog.value = false },
                title = { Text(Strings.importFromUrl) },
                text = { OutlinedTextField(value = url.value, onValueChange = { url.value = it }, placeholder = { Text("https://") }, singleLine = true) },
                dismissButton = { TextButton(onClick = { showUrlDialog.value = false }, content = HostsScreenLambda.CancelTextButton) },
                confirmButton = {
                    TextButton(
                        onClick = {
                            showUrlDialog.value = false
                            scope.launch { urlImport.importHosts(adBlocker, context, snackbarHostState) }
                        },
                        enabled = url.value.isNotBlank(),
                        content = HostsScreenLambda.DownloadAndImportButton,
                    )
                },
            )
        }
    }
}
