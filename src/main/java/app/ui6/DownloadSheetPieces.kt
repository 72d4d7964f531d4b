package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.InstallMobile
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.community2.ActionTarget
import app.community2.RecordInfo
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The downloads and modules sheet's pieces (ModalSheetContent): written from the sheet's own comments (tab 0 the
 * downloads with their badges, tab 1 the installed modules).
 */

/** The sheet's two tabs, each with the count of what it lists; a tap selects it in [media]. */
@Composable
fun SheetTabSelector(active: List<Any?>, queued: MutableState<List<Any?>>, modules: State<List<ExtensionModule>>, media: MutableIntState) {
    TabRow(selectedTabIndex = media.intValue) {
        Tab(selected = media.intValue == 0, onClick = { media.intValue = 0 }, text = {
            Text("${Strings.download} (${active.size + queued.value.size})")
        })
        Tab(selected = media.intValue == 1, onClick = { media.intValue = 1 }, text = {
            Text("${Strings.marketTabModules} (${modules.value.size})")
        })
    }
}

/** The downloads tab's empty icon. */
@Composable
fun DownloadsEmptyIcon() {
    Icon(Icons.Filled.InstallMobile, contentDescription = null)
}

/** The modules tab's empty icon. */
@Composable
fun ModulesEmptyIcon() {
    Icon(Icons.Filled.Extension, contentDescription = null)
}

/** The count of downloads waiting in [queued]. */
@Composable
fun QueuedDownloadsBadge(queued: MutableState<List<Any?>>) {
    Text("${queued.value.size} ${Strings.downloadQueued}")
}

/** The failed downloads' action label: clear them (guess: the action drops them). */
@Composable
fun FailedDownloadsActionLabel() {
    Text("${Strings.clear} ${Strings.failed}")
}

/** Drops the failed downloads: their saved files leave [target]'s records, and the list empties. */
fun handleFailedDownloads(failed: ArrayList<Any?>, target: ActionTarget) {
    for (entry in failed) {
        if (entry is RecordInfo) target.remove(entry.path)
    }
    failed.clear()
}

/** The installed modules, one row each: name and version, a switch that enables it, a delete button. */
fun LazyListScope.installedModuleItems(modules: State<List<ExtensionModule>>, scope: CoroutineScope, manager: ExtensionManager) {
    val list = modules.value
    items(list.size) { index ->
        val module = list[index]
        Row {
            Text(module.name)
            Text(module.version.name)
            Switch(checked = module.enabled, onCheckedChange = { checked ->
                scope.launch { manager.saveModule(module.copy(enabled = checked)) }
            })
            IconButton(onClick = { scope.launch { manager.deleteModule(module.id) } }) {
                Icon(Icons.Filled.Delete, contentDescription = Strings.delete)
            }
        }
    }
}
