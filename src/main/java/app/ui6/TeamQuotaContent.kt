/*
 * Shows a team's quota as a row with two lines of text and a button that appears only while quota
 * remains. Kind 0 draws the bare row. Any other kind wraps the same row in an elevated card by
 * building a second instance with the same values and kind 0, so both looks share one layout.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.EnhancedElevatedCard
import com.brimevo.core.i18n.Strings

class TeamQuotaContent(
    private val usedCount: Int,
    private val totalCount: Int,
    private val onClick: () -> Unit,
    private val teamName: String,
    private val maxCount: Int,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        val strings = Strings
                        // With a used count of 3 and a total of 5, this reads as the localized
                        // quota label followed by ": 3 / 5".
                        val labelInline = "${strings.teamQuota}: $usedCount / $totalCount"
                        Text(labelInline, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                        val memberstring = strings.teamMembers
                        // The max count only appears here as text, for example "TeamA · <members
                        // label>: 10 max", and has no effect on whether the button shows.
                        val followupinline = "$teamName · $memberstring: $maxCount max"
                        Text(followupinline, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    }
                    // The action is offered only while the quota is not used up
                    if (usedCount < totalCount) {
                        Button(onClick = onClick, shape = RoundedCornerShape(12.dp), content = TeamQuotaLabels.actionLabel)
                    }
                }
            }
            else -> {
                EnhancedElevatedCard(modifier = Modifier.fillMaxWidth()) {
                    // Kind 0 is passed explicitly so the inner call takes the row branch and
                    // cannot nest another card.
                    TeamQuotaContent(usedCount, totalCount, onClick, teamName, maxCount, 0)(this)
                }
            }
        }
    }
}
