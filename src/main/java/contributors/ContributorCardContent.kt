package contributors

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui6.ContribEntry
import app.ui6.ModContribEntry
import com.brimevo.core.i18n.Strings

/**
 * The inside of one contributor card of the publish forms (kind 24: a [ContribEntry] of a version update, 25: a
 * [ModContribEntry] of a module): the name (display name, else user name), role, points and description, and a
 * remove button that drops the entry at [index] from [entries] (guess: the list state is passed for that).
 */
class ContributorCardContent(
    private val entry: Any,
    private val entries: MutableState<*>,
    private val index: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val name: String
        val role: String
        val points: Int
        val desc: String
        if (kind == 24) {
            val e = entry as ContribEntry
            name = e.displayName ?: e.username; role = e.role; points = e.points; desc = e.desc
        } else {
            val e = entry as ModContribEntry
            name = e.displayName ?: e.username; role = e.role; points = e.points; desc = e.desc
        }
        Row(Modifier.padding(12.dp)) {
            Column(Modifier.weight(1f)) {
                Text(name, fontWeight = FontWeight.Medium)
                Text(role)
                Text(Strings.teamContributionPoints + ": " + points)
                if (desc.isNotEmpty()) Text(desc)
            }
            TextButton(onClick = {
                @Suppress("UNCHECKED_CAST")
                val list = entries as MutableState<List<Any?>>
                list.value = list.value.filterIndexed { i, _ -> i != index }
            }) { Text(Strings.delete) }
        }
    }
}
