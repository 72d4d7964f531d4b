package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight

/** An icon and its label in a clickable row, as IconLabelContent passes them; [tint] draws the icon in the primary colour. */
@Composable
internal fun IconLabel(label: String, icon: ImageVector, tint: Boolean, weight: Int, onClick: () -> Unit) {
    Row(modifier = Modifier.clickable(onClick = onClick)) {
        Icon(icon, contentDescription = label, tint = if (tint) MaterialTheme.colorScheme.primary else Color.Unspecified)
        Text(label, fontWeight = FontWeight(weight))
    }
}
