package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.AppStoreItem

/** A store listing's panel (kind 19): its name, description and counts. */
class ContentLambda(private val listing: AppStoreItem, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Column(Modifier.padding(16.dp)) {
            Text(listing.name, style = MaterialTheme.typography.titleMedium)
            listing.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            Text("⬇ ${listing.downloads} · ★ ${listing.rating} (${listing.ratingCount}) · ♥ ${listing.likeCount}", style = MaterialTheme.typography.labelSmall)
        }
    }
}
