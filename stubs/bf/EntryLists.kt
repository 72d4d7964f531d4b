// The composable parts of bf.c0_2's merged list bodies (b and q, ActivationPageContent kinds 6 and 8), in Kotlin so
// they can use the composables' source form.
package bf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

object EntryLists {
    @JvmStatic
    fun addButton(onAdd: () -> Unit) {
        TextButton(onClick = onAdd) { Text(Strings.add) }
    }

    @JvmStatic
    fun pickLists(first: List<*>, second: List<*>, title: String, subtitle: String, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit, onDismiss: () -> Unit) =
        Column {
            Text(title)
            Text(subtitle)
            for (entry in first) Text(entry.toString(), Modifier.clickable { onFirst(entry) })
            for (entry in second) Text(entry.toString(), Modifier.clickable { onSecond(entry) })
            TextButton(onClick = onDismiss) { Text(Strings.cancel) }
        }
}
