package app.ui.compose3

import components.ModuleSelectionHandler
import com.brimevo.core.extension.ExtensionModule

/**
 * A module row's click in a module selection: hands the selection with the module's id added, or removed when it
 * is in (kinds 1 and 2 are the two selection lists). The set is never changed in place.
 */
class ModuleToggleAction(val onChange: ModuleSelectionHandler, val selectedIds: Set<Any?>, val module: ExtensionModule, val kind: Int) : () -> Unit {
    override fun invoke() = onChange(if (module.id in selectedIds) selectedIds - module.id else selectedIds + module.id)
}
