/*
 * Draws one full-width row: a weighted left part with a colored rounded badge and a three-line
 * text column, and a right part with two tonal icon buttons. Parameters are used by role: userId
 * is the badge background, amount the badge text color, userName the badge text, and note,
 * currency and date the three lines. The buttons act on context with note and label, or with
 * description.
 */
package app.ui6

import actions.ContextTextAction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.ContextAction

@Composable
fun WeightedRowContent(
    userId: Color,
    userName: String,
    amount: Color,
    currency: String,
    date: String,
    note: String,
    context: Context,
    label: String,
    description: String
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the left part all the width the button row leaves, so long text shrinks
        // it rather than the buttons.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // RoundedCornerShape(10) is a percent, so the 36dp badge gets corners of 3.6dp.
            Box(
                modifier = Modifier.size(36.dp).background(userId, RoundedCornerShape(10)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = userName,
                    color = amount,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Spacer(Modifier.width(12.dp))
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = note,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                Text(
                    text = currency,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The date line uses onSurfaceVariant at 70 percent alpha, dimmer than the note
                // line above.
                Text(
                    text = date,
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Both buttons are 36dp, matching the badge, and sit 4dp apart.
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The first button gets a ContextTextAction over context, note and label with 6; the
            // second gets a ContextAction with 2 over context and description.
            FilledTonalIconButton(
                onClick = ContextTextAction(context, note, label, 6),
                modifier = Modifier.size(36.dp),
                content = RowActionIcons.primaryIcon
            )
            FilledTonalIconButton(
                onClick = ContextAction(2, context, description),
                modifier = Modifier.size(36.dp),
                content = RowActionIcons.secondaryIcon
            )
        }
    }
}
