/*
 * Draws a warning banner from three colors packed into Long values and a message. A full-width row
 * with a rounded, horizontally fading background holds a circular badge with the amber warning
 * icon, a 14 dp gap, and the message text filling the rest of the width. The content color tints
 * both the icon and the text, and both badge gradients mix it with the other colors at reduced
 * alpha.
 */
package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.WarningAmber
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class ViewmodelContent(val backgroundColor: Long, val iconBackgroundColor: Long, val contentColor: Long, val message: String) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Skips the content when nothing changed since the last composition.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each Long is reinterpreted as unsigned bits for Color's packed-value constructor, so
            // it must already hold Compose's packed color form.
            val background = Color(backgroundColor.toULong())
            val content = Color(contentColor.toULong())
            // The background fades left to right from the full color to the same color at 60%
            // alpha, clipped to 16 dp corners, with 16 dp inner padding.
            Row(
                Modifier.fillMaxWidth(1.0f)
                    .background(Brush.horizontalGradient(listOf(background, background.copy(alpha = 0.6f))), RoundedCornerShape(16.dp))
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 36 dp circle blends the icon background color at 20% alpha into the content
                // color at 15% alpha along a diagonal gradient.
                Box(
                    Modifier.size(36.dp)
                        .clip(CircleShape)
                        .background(
                            Brush.linearGradient(
                                listOf(Color(iconBackgroundColor.toULong()).copy(alpha = 0.2f), content.copy(alpha = 0.15f))
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // With a null contentDescription, accessibility services skip the icon, and
                    // the message text carries the meaning.
                    Icon(imageVector = Icons.Rounded.WarningAmber, contentDescription = null, modifier = Modifier.size(20.dp), tint = content)
                }
                Spacer(Modifier.width(14.dp))
                // Weight with fill true gives the column all width left after the badge and
                // spacer, so long messages wrap inside the row.
                Column(Modifier.weight(1.0f, true)) {
                    val style = MaterialTheme.typography.bodyMedium
                    // Line height is 1.15 times the theme's body font size; for example, 14 sp
                    // text gets 16.1 sp lines.
                    Text(
                        text = message,
                        color = content,
                        style = style.copy(fontWeight = FontWeight.Medium, lineHeight = style.fontSize * 1.15f)
                    )
                }
            }
        }
    }
}
