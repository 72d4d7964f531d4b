/*
 * Draws a small count label for one checkpoint. Mode 0 shows the message count in the primary
 * color, and any other mode shows the number of codes in the secondary color. Both use labelSmall
 * with 6 dp horizontal and 2 dp vertical padding.
 */
package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ai.agent.Checkpoint as AppItem
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

class UsageCountText(
    val item: AppItem,
    val mode: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        when (mode) {
            0 -> {
                // The label is skipped when the change mask ANDed with 0xb equals 2 and the
                // composer allows skipping; otherwise it is redrawn.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every %d in the localized template is replaced by the count. For example,
                    // messageCount 5 turns each %d into 5, and a template with no %d is shown
                    // unchanged.
                    val countText =
                        Strings.messagesCount.replace("%d", item.messageCount.toString())
                    val color = MaterialTheme.colorScheme.primary
                    val style = MaterialTheme.typography.labelSmall
                    Text(
                        text = countText,
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        color = color,
                        style = style
                    )
                }
            }
            else -> {
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Counts the entries in item.codes, so an empty list shows 0 in place of %d.
                    val countText =
                        Strings.codesCount.replace("%d", item.codes.size.toString())
                    val color = MaterialTheme.colorScheme.secondary
                    val style = MaterialTheme.typography.labelSmall
                    Text(
                        text = countText,
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        color = color,
                        style = style
                    )
                }
            }
        }
    }
}
