package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import asset.Asset
import com.brimevo.core.i18n.Strings
import model.Persona

/** Picks an asset of the list (`ListItemContent3` kind 4): the asset into the selected state. */
class AssetAction(private val kind: Int, private val asset: Asset, private val selected: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        selected.value = asset
    }
}

/** A persona row's actions (`ListItemContent3` kind 6): 0 picks the persona, 1 clears it when it is the picked one. */
class PersonaActions(private val persona: Persona, private val selected: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> selected.value = persona
            else -> if (selected.value == persona) selected.value = null
        }
    }
}

/** Holder of the option lists' pieces; [presets] is the holder itself (read only to load it). */
object ConfigScreens {
    val presets: ConfigScreens get() = this

    /** A persona row: its name and description (a tap picks it, [onSelect]) and a clear button ([onClear]). */
    @JvmStatic
    fun PersonaRow(persona: Persona, onSelect: () -> Unit, onClear: () -> Unit, composer: Composer, changed: Int) {
        Row {
            Column(Modifier.clickable { onSelect() }) {
                Text(persona.name)
                persona.description?.let { Text(it) }
            }
            TextButton(onClick = onClear) { Text(Strings.clear) }
        }
    }
}
