/*
 * Renders one of nine small text pieces chosen by kind, all built from the same stored text and
 * integer. Kinds 0, 1 and 3 to 6 forward the text and the composer to another composable. They
 * pass the stored integer through updateChangedFlags with its lowest bit set, so in those branches
 * the integer acts as changed flags. The remaining kinds draw directly and read the integer as a
 * value: a truncation count for kind 2, a badge number for kind 7, and a base font size otherwise.
 */
package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.agent.ui.AgentToolViews
import app.compose.util.ComposeHelpers
import app.ui.widgets.ImagePrompt
import app.ui.widgets.StyledTextViews
import java.util.Locale

/**
 * Text-based composable content. Depending on [kind], [selected] is either the
 * caller's changed flags, a line count, a badge count or a size.
 */
internal class InfoTextLambda(
    private val text: String,
    private val selected: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * p2 holds the changed flags only for the branches that draw directly; the forwarding branches
     * ignore it and use the stored integer instead.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
        0 -> {
            ImagePrompt.PromptLabel(text, p1, updateChangedFlags(selected or 1))
        }

        1 -> {
            AppStoreScreens.SectionLabel(text, p1, updateChangedFlags(selected or 1))
        }

        2 -> {
            val composer = p1
            val rows = text
            val marker = p2
            if (((marker and 11) == 2) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val count = selected
                // Hint that the preview was cut off.
                val displayText = rows + if (count > 6) "\n..." else ""
                // The text is limited to eight lines and ellipsized, in 11 sp monospace. If rows
                // has at most seven lines, it still fits in full together with the added dots
                // line.
                Text(
                    text = displayText,
                    modifier = Modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 8,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 11.sp,
                        fontFamily = FontFamily.Monospace,
                    ),
                )
            }
        }

        3 -> {
            StyledTextViews.StyledText(text, p1, updateChangedFlags(selected or 1))
        }

        4 -> {
            LabelViews.Label(text, p1, updateChangedFlags(selected or 1))
        }

        5 -> {
            AgentToolViews.ToolLabel(text, p1, updateChangedFlags(selected or 1))
        }

        6 -> {
            ComposeHelpers.HintText(text, p1, updateChangedFlags(selected or 1))
        }

        7 -> {
            val composer = p1
            val title = text
            // Unlike the other drawing kinds, this one returns early after skipping. The effect is
            // the same, because nothing follows the branch.
            if ((p2 and 11) == 2) {
                val a = composer.skipping
                if (a) {
                    composer.skipToGroupEnd()
                    return
                }
            }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(title, fontSize = 12.sp)
                        // The badge appears only for a positive count; zero or a negative value
                        // leaves just the 12 sp title.
                        if (selected > 0) {
                            Spacer(Modifier.width(4.dp))
                            Badge(
                                modifier = Modifier.size(16.dp),
                                containerColor = MaterialTheme.colorScheme.error,
                                contentColor = MaterialTheme.colorScheme.onError,
                            ) {
                                Text(selected.toString())
                            }
                        }
                    }
        }

        else -> {
            val composer = p1
            val str = text
            val position = selected
            val marker = p2
            if (((marker and 11) == 2) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // First letter as an initial, scaled to the given size.
                Box(contentAlignment = Alignment.Center) {
                    // Locale.ROOT makes the uppercase result independent of the device language,
                    // and an empty text gives an empty letter. The font size scales linearly with
                    // the stored value, so a size of 40 gives a 15.2 sp letter.
                    Text(
                        text = str.take(1).uppercase(Locale.ROOT),
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        fontSize = (position * 0.38f).sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        } // end when
    } // end invoke
} // end class
