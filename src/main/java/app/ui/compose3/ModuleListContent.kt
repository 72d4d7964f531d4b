package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.config.ClickAction
import com.brimevo.core.extension.ModuleCategory
import app.ui.screen.ColumnContent
import kotlin.jvm.internal.Lambda
import app.ui6.ComposeScreenLambda2
import app.ui6.ScreenActionLambda2

/**
 * Item content of a lazy list; [switchId] selects which kind of entry is drawn for `items[index]`.
 */
internal class ModuleListContent(
    val items: List<*>,
    val selectedState: MutableState<*>,
    val expandedState: MutableState<*>,
    val switchId: Int,
) : Lambda<Unit>(4), Function4<Any?, Int, Composer, Int, Unit> {
    /**
     * `changed` carries two bits per argument from the caller. For scope, 2 means unchanged and 4
     * changed; for index, the same pair is 16 and 32. A zero pair means unknown, so the composer
     * is asked.
     */
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // 0x93 is 1 + 2 + 16 + 128 and 146 is 2 + 16 + 128. The item is skipped only when both
        // arguments are unchanged, 128 came in through `changed`, bit 1 is clear and the composer
        // allows skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // switchId 0 expects SelectableItem entries, 1 expects Strings, and any other value
        // expects ModuleCategory. A list of the wrong type fails the cast when the item is drawn.
        val caseIndex = this.switchId
        val itemContent: @Composable () -> Unit = {
            when (caseIndex) {
                0 -> ChipItem(items[index] as SelectableItem)
                1 -> TextOptionItem(items[index] as String)
                else -> CategoryItem(items[index] as ModuleCategory)
            }
        }
        // The lazy list hands in its composer, so the content is run through it directly.
        @Suppress("UNCHECKED_CAST")
        val render = itemContent as (Composer, Int) -> Unit
        render(composer, 0)
    }

    @Composable
    private fun ChipItem(item: SelectableItem) {
        val name = item.name
        // selectedState must hold a String here; the cast fails on any other value.
        val selected = xf.r.q(selectedState.value as String, item.name)
        val onClick: () -> Unit = remember(item) {
            ClickAction(item, selectedState, expandedState, 13)
        }
        OptionChip(name, selected, onClick)
    }

    @Composable
    private fun TextOptionItem(option: String) {
        val onClick: () -> Unit = remember(option) {
            OptionSelectAction(option, selectedState, expandedState, 0)
        }
        val shape = RoundedCornerShape(8)
        // This comparison has no cast, so a non-String selection just shows the option unselected.
        val color = if (option == selectedState.value) {
            MaterialTheme.colorScheme.primaryContainer
        } else {
            MaterialTheme.colorScheme.surfaceVariant
        }
        Surface(onClick = onClick, shape = shape, color = color) {
            ColumnContent(option, selectedState, 2).invoke(currentComposer, 0)
        }
    }

    @Composable
    private fun CategoryItem(category: ModuleCategory) {
        val onClick: () -> Unit = remember(category) {
            ScreenActionLambda2(3, selectedState, expandedState, category)
        }
        val modifier = Modifier.clickable(onClick = onClick)
        ListItem(
            headlineContent = { ModuleSurface(category, 4).invoke(currentComposer, 0) },
            modifier = modifier,
            supportingContent = { ModuleSurface(category, 5).invoke(currentComposer, 0) },
            leadingContent = { ModuleSurface(category, 6).invoke(currentComposer, 0) },
            trailingContent = { ComposeScreenLambda2(10, category, selectedState).invoke(currentComposer, 0) },
        )
    }
}
