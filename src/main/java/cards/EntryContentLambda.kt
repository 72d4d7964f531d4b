package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.records.DatedRecord
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import community.CommunityEntry
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A list card's content (`app.ui.compose3.ItemContentLambda`): type 5, a dated record (title and its formatted date;
 * a tap calls [onOpen], the delete icon [onDelete]); kind 27, a community entry (title and text; a tap calls
 * [onOpen], a long text's "more" the second handler). Guesses from the callers' shapes.
 */
@Suppress("UNCHECKED_CAST", "unused")
class EntryContentLambda private constructor(
    private val entry: Any,
    private val format: SimpleDateFormat?,
    private val viewModel: CommunityViewModel?,
    private val onOpen: (Any) -> Unit,
    private val onDelete: (Any) -> Unit,
    private val kind: Int,
) : () -> Unit {
    constructor(record: DatedRecord, format: SimpleDateFormat, onOpen: (DatedRecord) -> Unit, onDelete: (DatedRecord) -> Unit) :
        this(record, format, null, onOpen as (Any) -> Unit, onDelete as (Any) -> Unit, 5)

    constructor(entry: CommunityEntry, viewModel: CommunityViewModel, onOpen: (CommunityEntry) -> Unit, onMore: (CommunityEntry) -> Unit, kind: Int) :
        this(entry, null, viewModel, onOpen as (Any) -> Unit, onMore as (Any) -> Unit, kind)

    override fun invoke() {
        if (entry is DatedRecord) {
            Row(Modifier.padding(12.dp)) {
                Column(Modifier.clickable { onOpen(entry) }) {
                    Text(entry.title, style = MaterialTheme.typography.bodyLarge)
                    Text(format!!.format(Date(entry.timestamp)), style = MaterialTheme.typography.bodySmall)
                }
                IconButton(onClick = { onDelete(entry) }) { Icon(Icons.Filled.Delete, contentDescription = Strings.delete) }
            }
        } else {
            val item = entry as CommunityEntry
            Column(Modifier.clickable { onOpen(item) }.padding(12.dp)) {
                Text(item.title, style = MaterialTheme.typography.titleSmall)
                Text(item.content, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
