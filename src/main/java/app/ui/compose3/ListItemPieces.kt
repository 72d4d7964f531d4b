package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ModulePreset
import com.brimevo.core.extension.ModulePresetManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppCategory

/** A category chip's label (ListItemContent kind 0, kind 1 here): the category's name. */
class c2_2(private val category: AppCategory, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(category.name)
    }
}

/** A category menu's dismiss (ListItemContent kind 0, kind 4 here): the menu's category state is cleared. */
class c1_2(private val menuState: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Any?>).value = null
    }
}

/** A preset card's apply (ListItemContent kind 1, kind 1 here): the listener gets the preset. */
class o6_2(private val onApply: Function1<Any?, Any?>, private val preset: ModulePreset, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onApply(preset)
    }
}

/** The module preset card (ListItemContent kind 1). */
object r6_2 {
    /** The selected modules of a list (ComposeLambda kind 5; guess): each id, marked when selected; a close button. */
    @JvmStatic
    fun b(ids: ArrayList<String>?, selected: Set<String>?, handler: app.ui6.ee_2?, onClose: Function0<*>?, composer: Composer, changed: Int) {
        Column {
            ids.orEmpty().forEach { Text((if (selected.orEmpty().contains(it)) "✓ " else "") + it) }
            TextButton(onClick = { onClose?.invoke() }) { Text(Strings.close) }
        }
    }

    /** The presets of [manager] (ComposeLambda kind 6; guess): each name, "applied" when its modules are the selection. */
    @JvmStatic
    fun i(manager: ModulePresetManager?, selected: Set<String>?, handler: z5_2?, onClose: Function0<*>?, composer: Composer, changed: Int) {
        Column {
            manager?.presets?.value.orEmpty().forEach { preset ->
                Text(preset.name + if (preset.moduleIds.toSet() == selected) " (${Strings.applied})" else "")
            }
            TextButton(onClick = { onClose?.invoke() }) { Text(Strings.close) }
        }
    }

    /** Kind 7: the same presets list with its arguments in another order. */
    @JvmStatic
    fun e(selected: Set<String>?, manager: ModulePresetManager?, handler: d6_2?, onClose: Function0<*>?, composer: Composer, changed: Int) =
        i(manager, selected, null, onClose, composer, changed)

    /**
     * The preset's name and description, "applied" when its modules are the selection, else an apply button; a delete
     * button for presets the user made (guess: built-in ones are kept).
     */
    @JvmStatic
    fun h(preset: ModulePreset, manager: ExtensionManager, applied: Boolean, onApply: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) {
        Column {
            Text(preset.name)
            Text(preset.description)
            Row {
                if (applied) Text(Strings.applied) else Button(onClick = onApply) { Text(Strings.apply) }
                if (!preset.builtIn) TextButton(onClick = onDelete) { Text(Strings.delete) }
            }
        }
    }
}
