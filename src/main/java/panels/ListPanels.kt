package panels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

/** The animated list panel (`app.ui6.TopBarContent3`, other kind). */
object ListPanels {
    /**
     * The panel's list: a back button, the [checked] switch (labelled "select all": guess) and a clear button, then one
     * row a list entry; a tap on a row hands the entry to [onSelect].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SelectionList(
        items: List<*>, checked: Boolean, onToggle: Function0<*>, onClear: Function0<*>, onSelect: Function1<*, *>,
        onBack: Function0<*>, composer: Composer, changed: Int,
    ) {
        Column {
            Row {
                IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Strings.back) }
                Checkbox(checked = checked, onCheckedChange = { onToggle.invoke() })
                Text(Strings.selectAll)
                TextButton(onClick = { onClear.invoke() }) { Text(Strings.clear) }
            }
            for (item in items) {
                Text(item.toString(), modifier = Modifier.clickable { (onSelect as (Any?) -> Any?).invoke(item) })
            }
        }
    }
}
