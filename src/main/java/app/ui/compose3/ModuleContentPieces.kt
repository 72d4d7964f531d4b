package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModulePreset
import com.brimevo.core.i18n.Strings

/** A radio option's click (kind 8): [value] becomes [selection]'s value. */
@Suppress("UNCHECKED_CAST", "unused")
class ValueClickLambda(private val value: String, private val selection: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (selection as MutableState<Any?>).value = value
    }
}

/** A module preset card's icon badge (`ModuleContentLambda` 2): a module icon named after the preset. */
@Suppress("unused")
class PresetIconLambda(private val preset: ModulePreset, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Icon(Icons.Filled.Extension, contentDescription = preset.name)
    }
}

/** The preset card's fixed slots: the built-in badge and the apply button's label. */
object ModuleComposableSingletons {
    @JvmField val builtInBadge: (Composer, Int) -> Unit = { _, _ -> Text(Strings.builtIn) }
    @JvmField val applyButtonLabel: () -> Unit = { Text(Strings.apply) }
}

/** How a preset card names its modules in the summary: the module's name. */
object ModuleNameLambdas {
    @JvmField val moduleLabel: (Any?) -> CharSequence = { (it as ExtensionModule).name }
}

/** A chip row's content slot (`ModuleContentLambda` 3, kind 0): runs [content] under the colour the row provides. */
@Suppress("unused")
class SlotContentLambda(private val content: (a1.n_2, Int) -> Unit, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = content(composer, 0)
}
