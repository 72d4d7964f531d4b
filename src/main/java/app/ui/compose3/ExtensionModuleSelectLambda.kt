/*
 * Reports a new selected-id set for one extension module to the change callback. It builds a new
 * set and never modifies the captured one.
 */
package app.ui.compose3

import com.brimevo.core.extension.ExtensionModule
import kotlin.jvm.internal.Lambda

class ExtensionModuleSelectLambda(
    val onSelectionChange: Function1<Set<String>, Unit>,
    val selectedIds: Set<String>,
    val module: ExtensionModule,
    val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 always removes the module, so a call for an id that is not selected
                // passes an equal set.
                onSelectionChange(selectedIds - module.id)
            }
            else -> {
                // Other modes toggle membership. With selection {a}, module a yields {} and module
                // b yields {a, b}.
                onSelectionChange(
                    if (selectedIds.contains(module.id)) selectedIds - module.id else selectedIds + module.id
                )
            }
        }
    }
}
