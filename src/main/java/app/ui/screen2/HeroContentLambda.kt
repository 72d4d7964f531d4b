/*
 * Renders one of three composable bodies, chosen by an integer kind fixed at construction: a text
 * line drawn either plain or after an inline-markup pass, a block that supplies a
 * composition-local value to ProvidedContentLambda, or a gradient header card with icon, title,
 * description and badges. The private constructor stores three untyped slots. The companion
 * factories are the only way to create an instance, and each one pairs a kind with the slot order
 * that invoke later casts back. Callers build an instance and call it like a function inside
 * composition.
 */
package app.ui.screen2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import components.HeroBadgesLambda
import app.compose.android.g1_2
import app.compose.android.n2_2
import widgets.AccentIconLambda
import widgets.ProvidedContentLambda

// Composable content with three shapes: a text line (plain or with inline markup),
// content under a provided composition local, and the hero header card.
class HeroContentLambda private constructor(
    private val kind: Int,
    private val color: Color,
    private val compact: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    /**
     * Dispatches on kind. The casts on first, second and third succeed only because each factory
     * put the matching types in those slots, so adding a kind means adding a factory and a branch
     * together.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Slots from forText: first is the text, second the modifier, third the style.
                val text = first as String
                val modifier = second as Modifier
                val style = third as TextStyle
                // Compact mode skips markup parsing and shows the raw text in the given color,
                // marker characters included.
                if (compact) {
                    Text(
                        text = text,
                        modifier = modifier,
                        color = color,
                        style = style,
                    )
                } else {
                    // The non-compact Text gets no color argument, so its base color comes from
                    // style. These theme colors are used only for code and link spans.
                    val linkColor = MaterialTheme.colorScheme.primary
                    val codeBackground = MaterialTheme.colorScheme.surfaceVariant
                    // Inline markup: **bold**, *italic* or _italic_, `code`, and [label](target) shown as an underlined label.
                    val annotated = buildAnnotatedString {
                        // Single left-to-right scan. Each branch either emits a styled span and
                        // jumps past its closing marker, or emits the current character literally
                        // and moves on. Unmatched markers therefore always appear as text, and
                        // every iteration advances i.
                        var i = 0
                        while (i < text.length) {
                            // Bold needs a closing ** anywhere later. For "a **b** c" the bold
                            // span is b, and i jumps to the space after the closing pair.
                            if (text.startsWith("**", i)) {
                                val start = i + 2
                                val end = text.indexOf("**", start)
                                if (end != -1) {
                                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append(text.substring(start, end))
                                    }
                                    i = end + 2
                                    continue
                                }
                                // With no closing pair, only the first asterisk is emitted here.
                                // The next pass sees a single asterisk and tries it as italic.
                                append(text[i])
                                i++
                                continue
                            }
                            // && binds tighter than ||, so this matches either a single asterisk
                            // or any underscore. The closing marker must be the same character as
                            // the opening one.
                            if (text.startsWith("*", i) && !text.startsWith("**", i) || text.startsWith("_", i)) {
                                val marker = text[i]
                                val start = i + 1
                                val end = text.indexOf(marker, start)
                                // end > start rejects an empty pair. For "__", the first
                                // underscore is emitted literally, and the second finds no closer,
                                // so both stay plain.
                                if (end != -1 && end > start) {
                                    withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                                        append(text.substring(start, end))
                                    }
                                    i = end + 1
                                    continue
                                }
                                append(text[i])
                                i = start
                                continue
                            }
                            // Three backticks in a row do not take this branch and fall to the
                            // plain-character branch below.
                            if (text.startsWith("`", i) && !text.startsWith("```", i)) {
                                val start = i + 1
                                val end = text.indexOf("`", start)
                                if (end != -1) {
                                    withStyle(
                                        SpanStyle(
                                            color = linkColor,
                                            fontFamily = FontFamily.Monospace,
                                            background = codeBackground,
                                        ),
                                    ) {
                                        // The code text is padded with a space on each side inside
                                        // the styled span, so `x` renders as " x " on the code
                                        // background.
                                        append(" " + text.substring(start, end) + " ")
                                    }
                                    i = end + 1
                                } else {
                                    append(text[i])
                                    i = start
                                }
                                continue
                            }
                            // A link needs a ], then ( immediately after it, then a later ). Only
                            // the label between the brackets is shown and the target is dropped,
                            // so [docs](x) renders as an underlined docs.
                            if (text.startsWith("[", i)) {
                                val close = text.indexOf("]", i)
                                val open = text.indexOf("(", close)
                                val end = text.indexOf(")", open)
                                if (close != -1 && open == close + 1 && end != -1) {
                                    withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) {
                                        append(text.substring(i + 1, close))
                                    }
                                    i = end + 1
                                    continue
                                }
                                // If any of the three conditions fails, the [ is emitted literally
                                // and the shared i++ below moves past it.
                                append(text[i])
                            } else {
                                append(text[i])
                            }
                            i++
                        }
                    }
                    Text(
                        text = annotated,
                        modifier = modifier,
                        style = style,
                    )
                }
            }

            // Slots from forProvider: first becomes the value of g1_2.q for everything
            // ProvidedContentLambda composes, second is its modifier, and third its r0.j argument.
            // compact carries the factory's flag.
            1 ->
                CompositionLocalProvider(g1_2.q provides (first as n2_2)) {
                    ProvidedContentLambda(color, compact, second as Modifier, third as r0.j)()
                }

            else -> {
                // Reached for kind 2 from forTitle and for any other kind; all three slots may be
                // null here.
                val prefix = first as String?
                val firstBadge = second as String?
                val secondBadge = third as String?
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.linearGradient(listOf(color.copy(alpha = 0.15f), color.copy(alpha = 0.05f))),
                            RoundedCornerShape(16.dp),
                        )
                        .padding(20.dp),
                ) {
                    // The card behind this row is a gradient from 15% to 5% alpha of color, with
                    // 16dp rounded corners and 20dp inner padding.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Surface(
                            modifier = Modifier.size(56.dp),
                            shape = RoundedCornerShape(14.dp),
                            color = color.copy(alpha = 0.15f),
                        ) {
                            AccentIconLambda(5, color)()
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // weight(1f) gives the text column whatever width is left after the 56dp
                        // icon and the 16dp spacer.
                        Column(modifier = Modifier.weight(1f)) {
                            // With prefix "New", the header is "New", a space, then the hero
                            // title; a null prefix shows the title alone.
                            val header = prefix?.let { "$it ${Strings.njsHeroTitle}" } ?: Strings.njsHeroTitle
                            Text(
                                text = header,
                                color = color,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleLarge,
                            )
                            Text(
                                text = Strings.njsHeroDesc,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            Spacer(modifier = Modifier.height(6.dp))
                            // FlowRow wraps the badges onto further lines when they do not fit the
                            // column width.
                            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                                // Both badge strings are passed on as given, nulls included,
                                // together with the compact flag.
                                HeroBadgesLambda(color, firstBadge, secondBadge, compact)()
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Each factory fixes kind and the slot order that invoke expects. forProvider and forTitle
     * pass their flag through as compact.
     */
    companion object {
        fun forText(compact: Boolean, text: String, modifier: Modifier, color: Color, style: TextStyle) =
            HeroContentLambda(0, color, compact, text, modifier, style)

        fun forProvider(value: n2_2, color: Color, flag: Boolean, modifier: Modifier, state: r0.j) =
            HeroContentLambda(1, color, flag, value, modifier, state)

        fun forTitle(color: Color, prefix: String?, firstBadge: String?, secondBadge: String?, flag: Boolean) =
            HeroContentLambda(2, color, flag, prefix, firstBadge, secondBadge)
    }
}
