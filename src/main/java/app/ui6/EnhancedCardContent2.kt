/*
 * Lays out a padded column whose header row holds a 44dp icon tile, a weighted text column and a
 * tinted accent label. The caller's content is then appended below the header in the same
 * ColumnScope.
 */
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui5.StackLabelContent

/**
 * Card content: a header row with an icon, the title with an optional badge, the subtitle and a
 * tinted accent label, followed by custom content.
 */
@Composable
fun EnhancedCardContent2(
    accentColor: Color,
    icon: ImageVector,
    stackTag: String,
    title: String,
    isEncrypted: Boolean,
    subtitle: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Surface(
                modifier = Modifier.size(44.dp),
                shape = RoundedCornerShape(10.dp),
                color = MaterialTheme.colorScheme.primaryContainer,
            ) {
                // CardSectionContent is built from the icon and 3, then called directly with the
                // current composer and 0 instead of being written as an ordinary composable call.
                CardSectionContent(icon, 3)(androidx.compose.runtime.currentComposer, 0)
            }
            Spacer(Modifier.width(12.dp))
            // Weight 1f gives the text column all the width left after the icon tile, the 12dp
            // spacer and the accent label, which pushes the label to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleSmall,
                        fontWeight = FontWeight.Bold,
                    )
                    // The 8dp spacer sits inside the check, so a title without the badge gets no
                    // trailing gap.
                    if (isEncrypted) {
                        Spacer(Modifier.width(8.dp))
                        // The badge's contents come from the shared CardBadgeLambdas.badgeLabel
                        // lambda, so every encrypted card shows the same badge.
                        Surface(
                            shape = RoundedCornerShape(4.dp),
                            color = MaterialTheme.colorScheme.secondaryContainer,
                            content = CardBadgeLambdas.badgeLabel,
                        )
                    }
                }
                Spacer(Modifier.height(2.dp))
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // The label background is the accent color at 12% alpha, so the tint follows whatever
            // accentColor the caller passes; an opaque red, for example, becomes a faint red wash
            // behind the label.
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = accentColor.copy(alpha = 0.12f),
            ) {
                // accentColor.value is the color's packed ULong form, which is converted to Long
                // and passed to StackLabelContent together with the tag and 2.
                StackLabelContent(stackTag, accentColor.value.toLong(), 2)()
            }
        }
        // content runs last with the outer column as its ColumnScope receiver, so its children
        // stack below the header row inside the same 16dp padding.
        content()
    }
}
