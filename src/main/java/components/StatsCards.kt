package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.theme.BrushHelpers

/** The statistics row's cards (total users, active, regions): an icon, the count and its label on a gradient. */
object StatsCards {
    @JvmField val totalUsersColors: List<Color> = listOf(Color(0xFF6366F1), Color(0xFF8B5CF6))
    @JvmField val activeUsersColors: List<Color> = listOf(Color(0xFF10B981), Color(0xFF34D399))
    @JvmField val regionColors: List<Color> = listOf(Color(0xFFF59E0B), Color(0xFFF97316))

    @JvmStatic
    fun statCard(colors: List<Color>, icon: ImageVector, value: String, label: String, modifier: Modifier?, composer: Composer, changed: Int) {
        Column((modifier ?: Modifier).background(BrushHelpers.gradient(colors), RoundedCornerShape(12.dp)).padding(12.dp)) {
            Icon(icon, contentDescription = null, tint = Color.White)
            Text(value, color = Color.White, style = MaterialTheme.typography.titleLarge)
            Text(label, color = Color.White, style = MaterialTheme.typography.labelSmall)
        }
    }
}
