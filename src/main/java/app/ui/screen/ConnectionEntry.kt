package app.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings

/** One remembered connection of `BuildInfoContent` kind 0's row: its [name], address ([host], [port]) and when it was made (epoch ms). */
data class ConnectionEntry(val name: String, val host: String, val port: Int, val timestamp: Long)

/** The row's selectable title: the entry's name in the row's colour (kind 0; the other kinds are not shown). */
class EntryTitle(private val entry: ConnectionEntry, private val textColor: Long, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(entry.name, color = Color(textColor))
    }
}

/** Slots of `BuildInfoContent`: the connection row's trailing button shows a close icon (guess from the row's remove-like action). */
object ScreenLambdas {
    val indicatorContent: (Composer, Int) -> Unit = { _, _ -> Icon(Icons.Filled.Close, contentDescription = Strings.delete) }
}
