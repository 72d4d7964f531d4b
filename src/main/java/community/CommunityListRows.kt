package community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Rows of the community lists. */
object CommunityListRows {
    /** One module comment: who wrote it over what they wrote; a click opens it. */
    @JvmStatic
    fun entryRow(entry: CommunityListEntry, onClick: () -> Unit) =
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(entry.userName)
            Text(entry.content, style = MaterialTheme.typography.bodySmall)
        }
}
