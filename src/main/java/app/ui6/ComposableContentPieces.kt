package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import model.AppItem

// The bodies `ComposableContent` restarts (kinds 1 to 3); nothing constructs those kinds, so their shape is taken
// from the arguments alone.

/** An item's extra action (the card's and row's last button). */
class ItemExtraAction(private val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = action()
}

/**
 * An app item's card: title (or the item's name), subtitle, version and downloads; a tap runs [onOpen] (off unless
 * [enabled]); edit ([onEdit]), delete ([onDelete]) and more ([onMore]) where given.
 */
@Suppress("UNUSED_PARAMETER")
fun itemCard(item: AppItem?, enabled: Boolean, title: String?, subtitle: String?, onOpen: ItemAction?, onEdit: Function0<*>?,
             onDelete: Function0<*>?, onMore: ItemExtraAction?, composer: Composer, changed: Int) {
    Card {
        itemRow(item, enabled, title, subtitle, onOpen, onEdit, onDelete, onMore, composer, changed)
    }
}

/** An app item's row: what [itemCard] shows, without the card. */
@Suppress("UNUSED_PARAMETER")
fun itemRow(item: AppItem?, enabled: Boolean, title: String?, subtitle: String?, onOpen: ItemAction?, onEdit: Function0<*>?,
            onDelete: Function0<*>?, onMore: ItemExtraAction?, composer: Composer, changed: Int) {
    val scope = rememberCoroutineScope()
    Row {
        Column(Modifier.clickable(enabled = enabled) { onOpen?.let { scope.launch { it(this) } } }) {
            Text(title ?: item?.name ?: "")
            subtitle?.let { Text(it) }
            item?.let { Text("${it.version} · ${it.downloadCount}") }
        }
        onEdit?.let { TextButton(onClick = { it() }) { Text(Strings.btnEdit) } }
        onDelete?.let { TextButton(onClick = { it() }) { Text(Strings.delete) } }
        onMore?.let { TextButton(onClick = it) { Text(Strings.more) } }
    }
}

/**
 * A titled option list: its switch ([onEnabledChange]); while on, a chip per option (a pick goes to [onSelect]), the
 * note [subtitle], and add ([onAdd]) and clear ([onClear]) buttons.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun optionList(options: List<*>?, title: String?, enabled: Boolean, onEnabledChange: Function1<*, *>?, onSelect: Function1<*, *>?,
               onAdd: Function1<*, *>?, subtitle: String?, onClear: Function1<*, *>?, composer: Composer, changed: Int) {
    Column {
        Row {
            Text(title ?: "")
            Switch(checked = enabled, onCheckedChange = { (onEnabledChange as ((Any?) -> Any?)?)?.invoke(it) })
        }
        if (enabled) {
            options.orEmpty().forEach { option ->
                FilterChip(selected = false, onClick = { (onSelect as ((Any?) -> Any?)?)?.invoke(option) }, label = { Text(option.toString()) })
            }
            subtitle?.let { Text(it) }
            Row {
                TextButton(onClick = { (onAdd as ((Any?) -> Any?)?)?.invoke(null) }) { Text(Strings.add) }
                TextButton(onClick = { (onClear as ((Any?) -> Any?)?)?.invoke(null) }) { Text(Strings.clear) }
            }
        }
    }
}
