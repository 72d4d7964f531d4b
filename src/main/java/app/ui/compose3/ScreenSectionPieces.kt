package app.ui.compose3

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

/** Page 0: the filtered modules (a tap edits one) and a create button; page 1: the filtered user scripts and import. */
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
    Column(Modifier.fillMaxWidth()) {
        if (page == 0) {
            for (item in filteredModules) {
                val module = (item as? UserScriptParser.ParseResult)?.module ?: item as? ExtensionModule
                val name = module?.name ?: item.toString()
                Text(name, Modifier.fillMaxWidth().clickable { onEditModule(module?.id ?: item) }.padding(16.dp))
            }
            TextButton(onClick = onCreateModule) { Text(Strings.createModule) }
        } else {
            for (item in filteredScripts) {
                val name = (item as? UserScriptParser.ParseResult)?.module?.name ?: item.toString()
                Text(name, Modifier.fillMaxWidth().padding(16.dp))
            }
            TextButton(onClick = { (showImportDialog as MutableState<Any?>).value = true }) { Text(Strings.importUserScript) }
        }
    }
}
