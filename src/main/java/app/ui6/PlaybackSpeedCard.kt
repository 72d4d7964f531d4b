/*
 * Draws the playback speed card inside a column: a tinted icon badge and a title, then an evenly
 * split row of chips with one chip per option. The chip matching the current speed is highlighted.
 * Tapping a chip passes its speed back through onSelect. The card keeps no state of its own, so
 * the caller must update selected for the highlight to move.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import components.AuthDialog

// Card content: a header with icon and title, then one chip per speed option
@Composable
fun ColumnScope.PlaybackSpeedCard(
    color: Color,
    options: List<Float>,
    selected: Float,
    onSelect: (Float) -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The badge background uses the card color at 10% alpha while the icon keeps the full
            // color, so both stay in the same hue.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(color.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = u0.i_2.g(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = color
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = Strings.mediaPlaybackSpeed,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // spacedBy puts 8dp between chips, and weight(1f) on each chip shares the remaining width
        // equally, so with three options each chip gets a third.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            for (axis in options) {
                // This is exact float equality, so selected must be the same value as an entry in
                // options or no chip is highlighted.
                val isSelected = selected == axis
                AuthDialog.OptionChip(
                    isSelected,
                    { onSelect(axis) },
                    { getPercentLabel(axis, isSelected) },
                    Modifier.weight(1f)
                )
            }
        }
    }
}

/** A speed chip's label: the speed as a percentage, bold when it is the selected one. */
@Composable
private fun getPercentLabel(speed: Float, selected: Boolean) {
    // Scales by 100 and rounds, so 1.5f shows as 150% and 0.75f as 75%. Unselected chips pass a
    // null weight, which leaves the default.
    Text("${kotlin.math.round(speed * 100).toInt()}%", fontWeight = if (selected) androidx.compose.ui.text.font.FontWeight.Bold else null)
}
