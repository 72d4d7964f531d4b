package style

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import content.ContentItem

/** Sizes the composables share. */
object Dimensions {
    /** [value] sp as the packed text unit the compiled text calls take. */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue

    /** A downloadable item's row (`ComposableRenderer` kind 7): its name over its address. */
    @JvmStatic
    fun renderHelper(item: ContentItem, composer: Composer, changed: Int) {
        Column(Modifier.padding(vertical = 4.dp)) {
            Text(item.name, style = MaterialTheme.typography.bodyMedium)
            Text(item.url, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
