/*
 * Calls one of two module list composables again with the same items, click handler and action:
 * PrimaryModuleList when kind is 0, SecondaryModuleList for any other value.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposition callback that calls one of the two module list composables again. */
internal class ModuleActionInvoker(
    private val items: List<Any?>,
    private val onClick: (ModuleItem) -> Unit,
    private val action: () -> Unit,
    @Suppress("UNUSED_PARAMETER") changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            // The incoming changed value is ignored; both branches derive their flags from the
            // fixed 441.
            ModuleScreens.PrimaryModuleList(items, onClick, action, composer, updateChangedFlags(441))
        } else {
            ModuleScreens.SecondaryModuleList(items, onClick, action, composer, updateChangedFlags(441))
        }
    }
}
