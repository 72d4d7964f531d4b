/*
 * Calls onSelect with the captured preset when invoked; every kind value takes the same path.
 */
package app.ui.compose3

import com.brimevo.core.extension.ModulePreset

/** Hands the preset to the selection callback. */
class ModulePresetSelectAction(val onSelect: (ModulePreset) -> Unit, val preset: ModulePreset, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> onSelect(preset)
            else -> onSelect(preset)
        }
    }
}
