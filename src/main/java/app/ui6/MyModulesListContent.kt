package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.CommunityItem

/**
 * The "my modules" sheet's list (`ModalBottomSheetContent`): each module's name, version and downloads,
 * with [statusMap]'s and [detailMap]'s entries for its id when there are any; a tap selects it
 * ([selectedModuleState]).
 */
class MyModulesListContent(
    private val modulesState: a1.g1_2,
    private val statusMap: Map<*, *>,
    private val detailMap: Map<*, *>,
    private val selectedModuleState: a1.g1_2,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val modules = modulesState.value as List<*>
        scope.items(modules.size) { index ->
            val module = modules[index] as CommunityItem
            Column(Modifier.fillMaxWidth().padding(8.dp).clickable { selectedModuleState.value = module }) {
                Text(module.name)
                Text("${module.versionName ?: ""} · ${module.downloads}")
                statusMap[module.id]?.let { Text(it.toString()) }
                detailMap[module.id]?.let { Text(it.toString()) }
            }
        }
        return Unit
    }
}
