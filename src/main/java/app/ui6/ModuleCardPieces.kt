package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionModule

/** A module card's overflow menu button (kind 5: opens the menu) and the menu's dismiss (kind 6: closes it). */
class MenuStateAction(private val expandedState: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        expandedState.value = kind == 5
    }
}

/** A module card's tag row (kind 8): one chip per tag of [module], in the row's list scope. */
class ModuleTagsContent(private val module: ExtensionModule, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(module.tags) { tag -> AssistChip(onClick = {}, label = { Text(tag) }) }
        return Unit
    }
}

/** The built-in badge of a module card: a chip whose click does nothing. */
object ModuleBadges {
    @JvmField
    val builtIn: () -> Unit = {}
}
