package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.i18n.Strings

/** The gallery editor's pieces (`GalleryScreenContent` kind 2). */
object GalleryComponents {
    /** One count of the stats row: the type's icon and how many items have it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StatChip(icon: ImageVector, count: Int, composer: Composer, changed: Int) {
        Row {
            Icon(icon, contentDescription = null)
            Text("$count")
        }
    }

    /** The empty gallery: its note and the add button ([onAdd]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EmptyGallery(onAdd: () -> Unit, composer: Composer, changed: Int) {
        Column {
            Text(Strings.galleryEmpty)
            TextButton(onClick = onAdd) { Text(Strings.selectFile) }
        }
    }
}
