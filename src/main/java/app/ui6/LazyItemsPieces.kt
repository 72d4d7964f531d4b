package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimevo.core.extension.ModuleCategory
import components.LabelItem

/**
 * A category chip of `LazyItemsLambda` 0, shown by its label; the chip whose instance the state holds is selected.
 * Guess: the first commit names no list for [all], so the extension module categories, by their display names.
 */
class Category private constructor(val moduleCategory: ModuleCategory) : LabelItem {
    override val label: String get() = moduleCategory.displayName

    companion object {
        @JvmField val all: List<Category> = ModuleCategory.entries.map(::Category)
    }
}

/** A chip's click (`LazyItemsLambda` 0, [kind] 13): [value] becomes the state's value. */
class LambdaUpdate(@Suppress("unused") private val kind: Int, private val value: Any?, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}

/** A grid card's inside (`LazyItemsLambda` 3 to 5; [kind] 0 to 2): the list entry at [index], as text (guess). */
class GridItemContent(private val index: Int, private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val entry = (state.value as List<*>).getOrNull(index) ?: return
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(entry.toString()) }
    }
}
