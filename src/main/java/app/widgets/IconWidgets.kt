package app.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object IconWidgets {
    /** An icon with a label and its value on one line. */
    @Composable
    fun IconInfoLabel(
        changed: Int, fontSize: Long, composer: Composer?, text: String, label: String, modifier: Modifier,
        icon: ImageVector
    ) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(16.dp))
            Text(label)
            Text(text)
        }
    }

    /** The star beside an item's review count. */
    @JvmStatic fun ratingStarIcon(): ImageVector = ImageVector("Star")
}
