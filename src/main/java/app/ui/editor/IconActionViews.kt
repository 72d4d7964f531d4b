package app.ui.editor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A menu's action rows. */
object IconActionViews {
    /** An icon and its label; clicking the row calls [onClick]. */
    @JvmStatic
    @Composable
    fun IconActionItem(icon: ImageVector, label: String, onClick: () -> Unit, composer: Composer?, changed: Int) {
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp)) {
            Icon(icon, null)
            Text(label, Modifier.padding(start = 12.dp))
        }
    }
}
