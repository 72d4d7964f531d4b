package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import app.community2.DetailItem
import app.community2.DetailOptions
import app.community2.DetailStats

/** Opens and closes a detail sheet ([visible] is the sheet's shown flag). */
class SheetController(val visible: androidx.compose.runtime.MutableState<Boolean>)

/** The detail sheet's text input (ContentLambda2 kind 2 hands it to the field's value change). */
class InputHandler

/**
 * ContentLambda2 kind 0's list body: the item's title and description, then one row a counter ("label: count") and
 * one row an option. The other holders are the sheet's and are only carried along.
 */
fun SheetListContent(
    item: DetailItem, textState: a1.g1_2, auxState: a1.g1_2, controller: SheetController, stats: DetailStats,
    scope: eg.c_2, hostState: x0.d8_2, countState: a1.d1_2, optionState: a1.g1_2, indexState: a1.d1_2,
    toggleState: a1.g1_2, flagState: a1.g1_2, options: DetailOptions, choiceState: a1.g1_2, listState: a1.g1_2,
    filterState: a1.g1_2,
): (Any?) -> Any? = { p1 ->
    val list = p1 as LazyListScope
    list.item { Text(item.title) }
    list.item { Text(item.description) }
    list.items(stats.counts.entries.toList()) { Text("${it.key}: ${it.value}") }
    list.items(options.labels) { Text(it) }
    Unit
}
