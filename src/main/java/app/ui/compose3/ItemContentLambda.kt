/*
 * Renders one row of a lazy list by picking, through the integer type, which kind of item to cast
 * from items and which composable to draw it with. The three untyped slots arg0, arg1 and arg2
 * carry each list's state, callbacks and helpers, and are cast back inside the matching branch.
 * The secondary constructors fix the type code and reorder their parameters into those slots. The
 * list invokes it with a scope and an index, and the index is used only to read items.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import callbacks.ActionHandler
import cards.EntryContentLambda
import com.brimevo.core.extension.CodeSnippet
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModulePreset
import com.brimevo.ui.viewmodel.CommunityViewModel
import com.brimevo.util.UtilityItem
import commands.ItemStateAction
import community.CommunityEntry
import app.community2.CommunityItem
import components.ChipLabelLambda
import components.TextContentLambda
import components.showSessionActions
import app.ui.records.DatedRecord as DatedEntry
import data.EntrySource
import data.ListEntry
import app.ai.agent.AiCodingSession as SelectableEntry
import design.showCard
import events.ItemEventHandler
import handlers.EntryClickAction
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import app.ui.screen.ConsoleLogEntry as LogEntry
import logview.showConsoleEntry
import motion.animatedItem
import motion.itemSpacer
import postui.PostViews.tagColor
import app.ui6.ActionLambda
import screens.CardClickAction
import app.ui6.ExtensionComposables
import app.ui6.ExtensionInstallAction
import screens.LogEntryAction
import app.ui6.ItemActionHandler2
import app.ui6.SessionIdHandler as SessionSelectHandler
import app.ui6.StoreItemClickHandler
import screens.TagToggleAction
import app.theme.LocalIsDarkTheme as LocalDarkTheme
import tools.showEnabledItem
import widgets.showSessionRow
import widgets.showSnippet

// Item content shared by several lazy lists; [type] selects which list item is rendered.
class ItemContentLambda(
    val items: List<*>,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val type: Int
) : @Composable (Any, Int) -> Unit {

    /**
     * Builds type 1 (preset cards), putting the manager in arg0, onSelect in arg1 and the active
     * module-id set in arg2.
     */
    constructor(
        list: ArrayList<*>,
        manager: ExtensionManager,
        set: Set<*>,
        onSelect: (ModulePreset) -> Unit
    ) : this(list, manager, onSelect, set, 1)

    /**
     * Builds type 5 (dated entries), keeping the parameters in their given order: format in arg0,
     * then the two callbacks.
     */
    constructor(
        list: List<*>,
        format: SimpleDateFormat,
        onFirst: (DatedEntry) -> Unit,
        onSecond: (DatedEntry) -> Unit
    ) : this(list, format, onFirst, onSecond, 5)

    /**
     * Builds type 2, with the scope in arg0 and the click callback in arg1, which is the reverse
     * of their parameter order.
     */
    constructor(
        list: List<*>,
        onClick: (UtilityItem) -> Unit,
        scope: CoroutineScope,
        context: Context
    ) : this(list, scope, onClick, context, 2)

    /**
     * Builds type 3, with the shared state in arg0, the callback in arg1 and the source in arg2.
     */
    constructor(
        list: List<*>,
        onClick: (ListEntry) -> Unit,
        source: EntrySource,
        state: MutableState<Any?>
    ) : this(list, state, onClick, source, 3)

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, index: Int) {
        when (this.type) {
            0 -> {
                val item = this.items[index] as CodeSnippet
                // Tapping the snippet stores it in the arg0 state, while the extra action combines
                // the arg1 callback and the arg2 callback with that snippet.
                showSnippet(item, { (this.arg0 as MutableState<CodeSnippet?>).value = item }, CodeSnippetAction(this.arg1 as (CodeSnippet) -> Unit, item, this.arg2 as () -> Unit, 0))
            }
            1 -> {
                val item = (this.items as ArrayList<ModulePreset>)[index]
                // Comparing sets ignores order and duplicates, so ids ["a","b","a"] against
                // {"b","a"} still mark the preset as active.
                var js = item.moduleIds.toSet<String>() == (this.arg2 as Set<String>)
                showPresetCard(item, this.arg0 as ExtensionManager, js, ModulePresetSelectAction(this.arg1 as (ModulePreset) -> Unit, item, 0), null)
            }
            2 -> {
                val item = this.items[index] as UtilityItem
                val onClick = this.arg1 as (UtilityItem) -> Unit
                // Keying remember on the callback and the item keeps one lambda instance across
                // recompositions until either of them changes.
                val lambda0 = remember(onClick, item) {
                    {
                        onClick(item)
                    }
                }
                showEnabledItem(item, lambda0, ItemStateAction(this.arg0 as CoroutineScope, this.arg2 as Context, item, 16))
            }
            3 -> {
                val item = this.items[index] as ListEntry
                // The headline and supporting lines both come from TextContentLambda, using
                // selectors 0 and 1, and the whole row is clickable.
                ListItem(
                    headlineContent = TextContentLambda(item, 0),
                    modifier = Modifier.clickable(
                        onClick = EntryClickAction(this.arg1 as (ListEntry) -> Unit, this.arg2 as EntrySource, item, this.arg0 as MutableState<Any?>)
                    ),
                    supportingContent = TextContentLambda(item, 1)
                )
            }
            4 -> {
                val item = this.items[index] as SelectableEntry
                // The row counts as selected when its id equals the string held in arg0.
                showSessionRow(item, item.id == (this.arg0 as String), SessionSelectAction(29, this.arg1 as ActionHandler, item), ActionLambda(0, this.arg2 as ItemActionHandler2, item))
            }
            5 -> {
                val item = this.items[index] as DatedEntry
                // The white overlay is faint (0.1 alpha) under the dark theme and mostly opaque
                // (0.72) under the light theme.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = Color.White.copy(alpha = if (LocalDarkTheme.current) 0.1f else 0.72f),
                    content = EntryContentLambda(item, this.arg0 as SimpleDateFormat, this.arg1 as (DatedEntry) -> Unit, this.arg2 as (DatedEntry) -> Unit)
                )
            }
            6 -> {
                val item = this.items[index] as SelectableEntry
                // Uses the same selection test as type 4 but builds its two actions from different
                // handler classes.
                showSessionActions(item, item.id == (this.arg0 as String), ActionLambda(8, this.arg1 as SessionSelectHandler, item), ActionLambda(9, this.arg2 as StoreItemClickHandler, item), null)
            }
            7 -> {
                val item = this.items[index] as CommunityItem
                // A card click writes into the arg0 state, and the card content gets arg1 uncast
                // together with the arg2 state.
                showCard(
                    onClick = CardClickAction(item, this.arg0 as MutableState<Any?>, 1),
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    content = StoreCardContent(item, this.arg1, this.arg2 as MutableState<Any?>, 13)
                )
            }
            8 -> {
                val item = this.items[index] as ExtensionModule
                // The install action gets the scope, the manager and the context so that it can
                // run the install for this module.
                ExtensionComposables.moduleItem(item, ExtensionInstallAction(this.arg0 as CoroutineScope, this.arg1 as ExtensionManager, item, this.arg2 as Context, 1))
            }
            9 -> {
                val item = this.items[index] as String
                val selectedTags = this.arg0 as MutableState<Set<String>>
                val isSelected = selectedTags.value.contains(item)
                // At most three tags can be selected; the rest are disabled once the limit is hit.
                val atLimit = !isSelected && selectedTags.value.size >= 3
                // With three tags selected, every unselected chip is disabled, but selected chips
                // stay enabled so they can still be toggled off.
                FilterChip(
                    selected = isSelected,
                    onClick = TagToggleAction(isSelected, item, this.arg1 as CoroutineScope, selectedTags, this.arg2 as SnackbarHostState),
                    label = ChipLabelLambda(item, 5, atLimit),
                    modifier = Modifier.height(28.dp),
                    enabled = !atLimit,
                    leadingIcon = if (isSelected) {
                        { Icon(Icons.Default.Check, contentDescription = null) }
                    } else {
                        // Only selected chips show the check icon, and unselected chips pass null
                        // so that no leading slot is drawn.
                        null
                    },
                    shape = RoundedCornerShape(8.dp),
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = tagColor(item).copy(alpha = 0.15f),
                        selectedLabelColor = tagColor(item),
                        disabledContainerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
                        disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f)
                    )
                )
            }
            10 -> {
                val item = this.items[index] as CommunityEntry
                // The index is passed to the animation, and a spacer follows each entry.
                animatedItem(index, 0L, EntryContentLambda(item, this.arg0 as CommunityViewModel, this.arg1 as ItemEventHandler, this.arg2 as ItemEventHandler, 27))
                itemSpacer()
            }
            else -> {
                // Type 11 and any code not matched above end here, and the item is treated as a
                // console log entry.
                val item = this.items[index] as LogEntry
                showConsoleEntry(item, this.arg0 as SimpleDateFormat, LogEntryAction(this.arg1 as ClipboardManager, item, this.arg2 as Context, 13))
            }
        }
    }
}
