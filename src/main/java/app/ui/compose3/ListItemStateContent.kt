package app.ui.compose3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import categories.CategoryClickHandler
import com.brimevo.core.extension.ModuleCategory

/**
 * StateCallbacks kind 3's row: the module category at the index (icon, name, description), selected when it is the
 * one in [selectedState]; a tap stores it there and sets [openState] to false, as StateCallbacks kinds 0 and 2 do.
 */
class ListItemStateContent(
    val categories: List<ModuleCategory>,
    val selectedState: MutableState<Any?>,
    val openState: MutableState<Any?>,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val category = categories[(index as Number).toInt()]
        CategoryClickHandler(
            null, category.icon, category.displayName, category.description, selectedState.value === category,
            {
                selectedState.value = category
                openState.value = false
            },
            currentComposer, 0, 1,
        )
        return Unit
    }
}
