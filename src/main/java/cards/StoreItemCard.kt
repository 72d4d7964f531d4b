package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.AppStoreItem

/** A store app's card: icon and name, author, version and category. */
@Composable
fun StoreItemCard(item: AppStoreItem) {
    Card {
        Column(Modifier.padding(12.dp)) {
            Text("${item.icon ?: ""} ${item.name}", style = MaterialTheme.typography.titleSmall)
            Text("${item.authorName} · v${item.versionName} · ${item.category}", style = MaterialTheme.typography.bodySmall)
        }
    }
}
