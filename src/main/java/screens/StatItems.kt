package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The gradients of the statistic tiles.
val summaryOptions = listOf(Color(0xFF6366F1), Color(0xFF8B5CF6))
val categories = listOf(Color(0xFFF59E0B), Color(0xFFEF4444))
val categories2 = listOf(Color(0xFF10B981), Color(0xFF06B6D4))
val sortOptions = listOf(Color(0xFF3B82F6), Color(0xFF6366F1))

/** A statistic tile: icon, value and label on the gradient [colors]. */
@Composable
fun showItemList(colors: List<Color>, icon: ImageVector, value: String, label: String, modifier: Modifier) {
    Column(modifier.background(Brush.linearGradient(colors), RoundedCornerShape(12.dp)).padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, Modifier.size(20.dp), tint = Color.White)
        Text(value, color = Color.White, fontWeight = FontWeight.Bold)
        Text(label, color = Color.White, style = MaterialTheme.typography.labelSmall)
    }
}

/** One file of an analysed project: its type tag and path. */
@Composable
fun fileRow(file: Any?, type: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(type, Modifier.padding(end = 8.dp), style = MaterialTheme.typography.labelSmall)
        Text(file.toString(), style = MaterialTheme.typography.bodySmall)
    }
}
