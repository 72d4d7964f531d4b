package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

// The rows of LazyListContent2's team lists: a chip row that picks one entry (or all) into a state, and a column of
// rows that picks one into another. An entry's label and icon come from the maps, keyed by the entry.

/** The chip row's leading chip: all entries (the picked state empty). */
@Composable
fun TeamRowHeader(selected: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    val state = selected as MutableState<Any?>
    FilterChip(state.value == null, { state.value = null }, { Text(Strings.allCategories) })
}

/** One entry's chip: on when it is the picked one; a tap picks it. */
@Composable
fun TeamMemberChip(entry: Any?, labelMap: Map<*, *>, selected: MutableState<*>, iconMap: Map<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val state = selected as MutableState<Any?>
    val icon = iconMap[entry] as? ImageVector
    FilterChip(
        state.value == entry, { state.value = entry }, { Text(labelMap[entry]?.toString() ?: entry.toString()) },
        leadingIcon = icon?.let { { Icon(it, null) } },
    )
}

/** The column's row key: the entry's own text. */
fun memberKey(entry: Any?): Any = entry.toString()

/** One entry's row: its icon, label and a radio mark on when it is the picked one; a tap picks it. */
@Composable
fun TeamMemberRow(entry: Any?, labelMap: Map<*, *>, iconMap: Map<*, *>, selected: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    val state = selected as MutableState<Any?>
    Row(
        Modifier.fillMaxWidth().clickable { state.value = entry }.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        (iconMap[entry] as? ImageVector)?.let { Icon(it, null) }
        Text(labelMap[entry]?.toString() ?: entry.toString(), Modifier.weight(1f).padding(horizontal = 12.dp))
        RadioButton(state.value == entry, { state.value = entry })
    }
}
