/*
 * Renders one of fourteen layouts, picked by the integer label, around a single string and a
 * packed text color; any other label value falls back to a plain medium label. Callers build an
 * instance with the string and color in either argument order, then call it like a composable
 * function, since invoke is a @Composable operator. Most branches draw one Text with small padding
 * and, often, a fixed prefix. Labels 8, 12 and 13 build icon rows. Label 0 alone inspects the
 * string's content to choose between raw Text and FormattedText.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.i18n.Strings
import badges.BadgeSingletons
import formatting.FormattedText
import app.theme.AccentColor

/**
 * Composable content for runtime/framework labels and info rows; [label] selects the variant.
 * [textColor] holds a packed color value.
 */
class StackLabelContent(
    val textColor: Long,
    val color: String,
    val label: Int
) {
    /**
     * Takes the same three values with the string first and delegates to the primary constructor.
     * The two signatures differ in their first two parameter types, so overload resolution picks
     * one by argument types; a call such as StackLabelContent("x", 0L, 3) lands here.
     */
    constructor(color: String, textColor: Long, label: Int) : this(textColor, color, label)

    /**
     * Each call reads label, color and textColor, all immutable vals, so an instance always draws
     * the same branch; showing another variant needs a new instance.
     */
    @Composable
    operator fun invoke() {
        when (label) {
            0 -> {
                // The check uses prefixes only, with no trimming and case-sensitive matching:
                // "```js" or "const x" take the raw-text path, but " const x" with a leading
                // space, or "<HTML>", go to FormattedText.
                val isCode = color.startsWith("```") ||
                    color.startsWith("<!DOCTYPE") ||
                    color.startsWith("<html") ||
                    color.startsWith("<style>") ||
                    color.startsWith("<script>") ||
                    color.startsWith("function ") ||
                    color.startsWith("const ") ||
                    color.startsWith("let ") ||
                    color.startsWith("var ")
                // Code-like strings are shown verbatim in the y2.n_2.c font family, so no
                // formatting is applied to their characters; both paths share the 22.sp line
                // height and body style.
                if (isCode) {
                    // toULong keeps the Long's bit pattern, so the packed value passes unchanged
                    // into Color's ULong constructor; every branch converts textColor the same
                    // way.
                    Text(
                        text = color,
                        color = Color(textColor.toULong()),
                        lineHeight = 22.sp,
                        style = MaterialTheme.typography.bodyMedium.copy(fontFamily = y2.n_2.c)
                    )
                } else {
                    // All other text goes through FormattedText with the body style, the same
                    // color and line height, and null as the final argument.
                    FormattedText(
                        color,
                        MaterialTheme.typography.bodyMedium,
                        Color(textColor.toULong()),
                        22.sp,
                        null
                    )
                }
            }
            // This is the smallest variant: 9.sp text with tight 5.dp by 1.dp padding and no
            // typography style.
            1 -> {
                Text(
                    text = color,
                    color = Color(textColor.toULong()),
                    fontSize = 9.sp,
                    fontWeight = y2.k_2.v,
                    modifier = Modifier.padding(horizontal = 5.dp, vertical = 1.dp)
                )
            }
            2 -> {
                Text(
                    text = color,
                    color = Color(textColor.toULong()),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // Prefixed variants like this one prepend a fixed word and a space, so "1.22" becomes
            // "Go 1.22"; an empty string still shows the prefix.
            3 -> {
                Text(
                    text = "Go " + color,
                    color = Color(textColor.toULong()),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    fontFamily = y2.n_2.c,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            4 -> {
                Text(
                    text = color,
                    color = Color(textColor.toULong()),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    fontWeight = y2.k_2.x,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // This branch follows the same pattern as label 3, with the "Node " prefix and the
            // y2.n_2.c font family.
            5 -> {
                Text(
                    text = "Node " + color,
                    color = Color(textColor.toULong()),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    fontFamily = y2.n_2.c,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            6 -> {
                // Only the exact, case-sensitive string "bun" swaps textColor for the fixed
                // constant; "Bun" or "bun " keep textColor.
                val runtimeColor = if (color.equals("bun")) Color(0xFFB89B00) else Color(textColor.toULong())
                Text(
                    text = color,
                    color = runtimeColor,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    fontFamily = y2.n_2.c,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // There is no space after the prefix: "20.11" renders as "v20.11", with 6.dp
            // horizontal padding instead of the 8.dp used by the other prefixed labels.
            7 -> {
                Text(
                    text = "v" + color,
                    color = Color(textColor.toULong()),
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                    fontFamily = y2.n_2.c,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // This is an info row: an icon tinted with textColor, then a column with the fixed
            // Strings.phpFrameworkTip title above the string. The string uses the theme's
            // onSurfaceVariant color rather than textColor. Top alignment keeps the icon level
            // with the title when the body wraps onto several lines.
            8 -> {
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(16.dp)
                ) {
                    Icon(
                        imageVector = s1.g_2.m(),
                        contentDescription = null,
                        tint = Color(textColor.toULong()),
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        Text(
                            text = Strings.phpFrameworkTip,
                            color = Color(textColor.toULong()),
                            style = MaterialTheme.typography.labelLarge,
                            fontWeight = y2.k_2.w
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = color,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            // This branch has the same shape as labels 3 and 5, with the "PHP " prefix.
            9 -> {
                Text(
                    text = "PHP " + color,
                    color = Color(textColor.toULong()),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    fontFamily = y2.n_2.c,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // This branch has the same shape again, with the "Python " prefix.
            10 -> {
                Text(
                    text = "Python " + color,
                    color = Color(textColor.toULong()),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    fontFamily = y2.n_2.c,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // This is the only prefixed label that sets both a font weight and the y2.n_2.c font
            // family.
            11 -> {
                Text(
                    text = "WP " + color,
                    color = Color(textColor.toULong()),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    fontWeight = y2.k_2.x,
                    fontFamily = y2.n_2.c,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            12 -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Icon(
                        imageVector = sf.f_2.r(),
                        contentDescription = null,
                        tint = Color(textColor.toULong()),
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // Hyphens become spaces and only the first character is uppercased, so
                    // "contact-form-7" becomes "Contact form 7". weight(1f) gives the text the
                    // width left after the icon and badge, and the single line ellipsizes, so a
                    // long name never pushes the badge out of the row.
                    Text(
                        text = color.replace("-", " ").replaceFirstChar { it.uppercase() },
                        modifier = Modifier.weight(1.0f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // The badge uses the shared BadgeSingletons.tagContent on a 15% alpha
                    // AccentColor background, so it looks the same on every row whatever the
                    // string holds.
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = AccentColor.copy(alpha = 0.15f),
                        content = BadgeSingletons.tagContent
                    )
                }
            }
            // This row places a caption above a value: the fixed Strings.wpActiveTheme caption in
            // onSurfaceVariant, with the string below it in textColor.
            13 -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(12.dp)
                ) {
                    Icon(
                        imageVector = s1.g_2.d(),
                        contentDescription = null,
                        tint = Color(textColor.toULong()),
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Column {
                        Text(
                            text = Strings.wpActiveTheme,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall
                        )
                        Text(
                            text = color,
                            color = Color(textColor.toULong()),
                            fontWeight = y2.k_2.x,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
            else -> {
                // This branch is reached for any label outside 0 to 13, negatives included, so an
                // unknown value still draws the string instead of nothing.
                Text(
                    text = color,
                    color = Color(textColor.toULong()),
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                    fontWeight = y2.k_2.v,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
