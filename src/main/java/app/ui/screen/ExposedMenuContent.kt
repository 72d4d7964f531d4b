/*
 * Renders one of four composable layouts, picked by kind, from three shared MutableStates: an
 * entry list whose height depends on an expanded flag, two dropdown menus that each list team
 * items under a header item, and a clickable card with an optional bordered note for an extension
 * module. The first argument p1 is never read, p2 is the composer and p3 the changed flags. Click
 * handlers are stored through rememberedValue so recomposition reuses them, and they are built
 * from the state objects themselves, so a handler and this lambda share the same states.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.layout.s0
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.TeamItem
import app.ui6.FlagSetter as ClickAction
import app.ui6.CloudPanelContent as ClickCounter
import app.ui.components.TeamMenuAction as CloudPanelContent
import app.ui.components.ListDefaults
import app.ui.components.MenuItemLabel
import app.ui.components.MenuLambdas
import app.ui.components.TeamMenuAction as SettingsSectionContent
import app.ui.util.UiUtils
import com.brimevo.core.extension.ExtensionModule
import kotlin.jvm.internal.Lambda

/**
 * What the three states hold changes with kind: for kind 0 an entry list, an expanded flag and a
 * third state; for kinds 1 and 2 a team item list in entries; otherwise a module in options, a
 * Boolean in expanded and note text in entries.
 */
class ExposedMenuContent(
    @JvmField val options: MutableState<*>,
    @JvmField val expanded: MutableState<*>,
    @JvmField val entries: MutableState<*>,
    @JvmField val kind: Int
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        val composer = p2
        when (kind) {
            // Kind 0 never checks p3 or composer.skipping, so each invoke runs it in full.
            0 -> {
                val entriesList = options.value as List<*>
                val expandedValue = expanded.value as Boolean
                // The three callbacks are each created once per call site, because their groups
                // only test for Composer.Empty. Each is built from state objects, not from values
                // read in this pass.
                composer.startReplaceableGroup(-741009964)
                var closeExpanded = composer.rememberedValue()
                if (closeExpanded === Composer.Empty) {
                    closeExpanded = s0(expanded, 8)
                    composer.updateRememberedValue(closeExpanded)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-741007543)
                var optionsAction = composer.rememberedValue()
                if (optionsAction === Composer.Empty) {
                    optionsAction = s0(options, 9)
                    composer.updateRememberedValue(optionsAction)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-741004844)
                var onOptionSelected = composer.rememberedValue()
                if (onOptionSelected === Composer.Empty) {
                    // The selection callback is built from entries and options, and is the only
                    // callback here that takes an argument.
                    onOptionSelected = FlagSetter(entries, options, 1)
                    composer.updateRememberedValue(onOptionSelected)
                }
                composer.endReplaceableGroup()
                // The list takes 60% of the available height when expanded and is capped at 200dp
                // otherwise. expanded.value is read again here and matches expandedValue within
                // one pass.
                UiUtils.EntryListScreen(
                    entriesList,
                    expandedValue,
                    closeExpanded as () -> Unit,
                    optionsAction as () -> Unit,
                    onOptionSelected as (Any?) -> Unit,
                    if (expanded.value as Boolean) Modifier.fillMaxHeight(0.6f) else Modifier.heightIn(max = 200.dp),
                    composer,
                    28040
                )
            }

            1 -> {
                // When p3 masked with 0x51 equals 16 and the composer allows skipping, the whole
                // menu is skipped and keeps its last output.
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val headerText = MenuLambdas.firstMenuHeaderText
                composer.startReplaceableGroup(-1132820865)
                var onHeaderClick = composer.rememberedValue()
                if (onHeaderClick === Composer.Empty) {
                    // CloudPanelContent is the import alias of TeamMenuAction. This header action
                    // is built once from options and expanded with argument 3, while kind 2 uses
                    // 4.
                    onHeaderClick = CloudPanelContent(options, expanded, 3)
                    composer.updateRememberedValue(onHeaderClick)
                }
                composer.endReplaceableGroup()
                DropdownMenuItem(
                    headerText, onHeaderClick as () -> Unit, null, MenuLambdas.firstMenuHeaderIcon, null,
                    false, null, null, composer, 3126, 500
                )
                x0.w3_2.i(null, 0.0f, 0L, composer, 0, 7)
                val defaultItems = ListDefaults.items
                // Adds one menu item per TeamItem in list order. An empty list leaves only the
                // header item and the call above, and a value that is not a List throws on the
                // cast.
                for (item in entries.value as List<TeamItem>) {
                    // The label comes from MenuItemLabel with variant 0, and kind 2 uses variant
                    // 1.
                    val contentLambda = rememberComposableLambda(549865154, true, MenuItemLabel(item, 0), composer)
                    composer.startReplaceableGroup(-395442323)
                    // The click handler is rebuilt when the item at this position differs from the
                    // last pass, so a reordered list gets handlers for the new items.
                    val itemChanged = composer.changed(item)
                    var clickLambda = composer.rememberedValue()
                    if (itemChanged || clickLambda === Composer.Empty) {
                        // SettingsSectionContent is also an alias of TeamMenuAction. It gets the
                        // item, options, expanded and mode 0, while kind 2 uses 1.
                        clickLambda = SettingsSectionContent(item, options, expanded, 0)
                        composer.updateRememberedValue(clickLambda)
                    }
                    composer.endReplaceableGroup()
                    DropdownMenuItem(
                        contentLambda, clickLambda as () -> Unit, null, MenuLambdas.firstMenuItemIcon, null,
                        false, null, null, composer, 3078, 500
                    )
                }
            }

            // Uses the same structure as kind 1, with the second set of MenuLambdas texts and
            // icons and its own group keys.
            2 -> {
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val headerText = MenuLambdas.secondMenuHeaderText
                composer.startReplaceableGroup(1526365383)
                var onHeaderClick = composer.rememberedValue()
                if (onHeaderClick === Composer.Empty) {
                    onHeaderClick = CloudPanelContent(options, expanded, 4)
                    composer.updateRememberedValue(onHeaderClick)
                }
                composer.endReplaceableGroup()
                DropdownMenuItem(
                    headerText, onHeaderClick as () -> Unit, null, MenuLambdas.secondMenuHeaderIcon, null,
                    false, null, null, composer, 3126, 500
                )
                x0.w3_2.i(null, 0.0f, 0L, composer, 0, 7)
                val defaultItems = ListDefaults.items
                for (item in entries.value as List<TeamItem>) {
                    val contentLambda = rememberComposableLambda(2134752142, true, MenuItemLabel(item, 1), composer)
                    composer.startReplaceableGroup(-1001416407)
                    val itemChanged = composer.changed(item)
                    var clickLambda = composer.rememberedValue()
                    if (itemChanged || clickLambda === Composer.Empty) {
                        clickLambda = SettingsSectionContent(item, options, expanded, 1)
                        composer.updateRememberedValue(clickLambda)
                    }
                    composer.endReplaceableGroup()
                    DropdownMenuItem(
                        contentLambda, clickLambda as () -> Unit, null, MenuLambdas.secondMenuItemIcon, null,
                        false, null, null, composer, 3078, 500
                    )
                }
            }

            else -> {
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The module card is a full-width Surface with 12dp rounded corners, and the note
                // below reuses the same radius.
                val cornerRadius = 12.dp
                val shape = RoundedCornerShape(cornerRadius)
                val defaultItems = ListDefaults.items
                val surfaceColor: Long
                // The card color depends on whether a module is set: t1.w_2.b with 0.4f and
                // primaryContainer when options holds a module, and with 0.5f and surfaceVariant
                // otherwise. Each branch sits in its own replaceable group because only one of
                // them runs.
                if ((options.value as ExtensionModule?) != null) {
                    composer.startReplaceableGroup(296125988)
                    surfaceColor = t1.w_2.b(
                        0.4f,
                        (composer.consume(LocalColorScheme) as ColorScheme).primaryContainer.value
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(296128836)
                    surfaceColor = t1.w_2.b(
                        0.5f,
                        (composer.consume(LocalColorScheme) as ColorScheme).surfaceVariant.value
                    )
                    composer.endReplaceableGroup()
                }
                val cardModifier = Modifier.fillMaxWidth(1.0f)
                composer.startReplaceableGroup(296118989)
                var onClick = composer.rememberedValue()
                // The click action is built once from expanded, cast to a nullable Boolean state,
                // with argument 26. It is never rebuilt because only Composer.Empty is checked.
                if (onClick === Composer.Empty) {
                    onClick = ClickAction(expanded as MutableState<Boolean?>, 26)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // ClickCounter is the import alias of app.ui6.CloudPanelContent. Built over
                // options, it supplies the card body as a remembered composable lambda.
                Surface(
                    onClick as () -> Unit, cardModifier, false, shape, surfaceColor, 0L, 0.0f, 0.0f, null, null,
                    rememberComposableLambda(1007915955, true, ClickCounter(options, 25), composer),
                    composer, 54, 996
                )
                // The bordered note surface is only shown for a selected module with non-blank text
                if ((options.value as ExtensionModule?) != null && !(entries.value as String).isBlank()) {
                    // A null module stops the check before the cast of entries, and otherwise
                    // entries.value must be a String. The 6dp spacer separates the note from the
                    // card.
                    Spacer(Modifier.height(6.dp), composer, 6)
                    val noteShape = RoundedCornerShape(cornerRadius)
                    val noteColor = t1.w_2.j_2
                    // The note Surface fills the width, uses color t1.w_2.j_2 and gets t8.a_2.e
                    // with 1f as an extra argument. Its body is ClickCounter built over entries
                    // with argument 26.
                    Surface(
                        Modifier.fillMaxWidth(1.0f), noteShape, noteColor, 0L, 0.0f, 0.0f,
                        t8.a_2.e(1f, t1.w_2.b(0.3f, t1.s0.d(4279286145L))),
                        rememberComposableLambda(401214942, true, ClickCounter(entries, 26), composer),
                        composer, 14156166, 56
                    )
                }
            }
        }
    }
}
