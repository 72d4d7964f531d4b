package re

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/**
 * An entry's row (ListItemContent kind 3, drawn through `bf.c0_2.v`): its text (a tap runs the main action) and four
 * icon buttons for the tagged actions. Guess: the icons (edit, copy, share, delete) for tags 0 to 3.
 */
object EntryRowContent {
    fun show(entry: Any?, first: () -> Unit, main: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit) {
        Row {
            Text(entry.toString(), modifier = Modifier.clickable(onClick = main))
            IconButton(onClick = first) { Icon(Icons.Filled.Edit, contentDescription = null) }
            IconButton(onClick = second) { Icon(Icons.Filled.ContentCopy, contentDescription = null) }
            IconButton(onClick = third) { Icon(Icons.Filled.Share, contentDescription = null) }
            IconButton(onClick = fourth) { Icon(Icons.Filled.Delete, contentDescription = null) }
        }
    }
}
