package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.CommunityItem

/**
 * A store item card's body (`ItemContentLambda` type 7, kind 13): icon and name, description, author, downloads and
 * rating. [extra] and [state] are the list's (held, not read here; guess).
 */
@Suppress("unused")
class StoreCardContent(private val item: CommunityItem, private val extra: Any?, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Column(Modifier.padding(12.dp)) {
            Text((item.icon?.let { "$it " } ?: "") + item.name, style = MaterialTheme.typography.titleSmall)
            item.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            Text(item.authorName + " · ↓" + item.downloads + " · ★" + item.rating, style = MaterialTheme.typography.labelSmall)
        }
    }
}
