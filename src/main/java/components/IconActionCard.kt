package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A clickable card row: the leading icon, the label and the trailing icon (ComposeRelayLambda case 3). */
fun IconActionCard(icon: ImageVector, trailingIcon: ImageVector, label: String, enabled: Boolean, tint: Long, onClick: () -> Unit, composer: Composer, changed: Int) {
    Row(modifier = Modifier.clickable(enabled = enabled, onClick = onClick)) {
        Icon(icon, contentDescription = null, tint = Color(tint))
        Text(label)
        Icon(trailingIcon, contentDescription = null)
    }
}
