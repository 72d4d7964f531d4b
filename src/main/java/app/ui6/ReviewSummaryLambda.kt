/*
 * Draws one of three small pieces of a CommunityItem's rating display, chosen by variant: a star
 * with the rating count, a star with the rating value, or a bold title naming the item to review.
 * The two star rows share one layout. That layout uses 6 dp horizontal padding, and a single 3 dp
 * value serves as both the vertical padding and the gap between icon and text. The two rows differ
 * only in colour, weight and which field they show.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.community2.CommunityItem
import app.widgets.IconWidgets
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class ReviewSummaryLambda(
    private val summary: CommunityItem,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val spacing = 3.dp
                Row(
                    modifier = Modifier.padding(
                        horizontal = 6.dp,
                        vertical = spacing
                    ),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The star is tinted at 0.5 alpha of onSurface and the count text at 0.6, so
                    // the text is slightly stronger than the icon.
                    Icon(
                        imageVector = IconWidgets.ratingStarIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(11.dp),
                        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                    )
                    Text(
                        text = summary.ratingCount.toString(),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 10.sp
                    )
                }
            }

            1 -> {
                val spacing = 3.dp
                Row(
                    modifier = Modifier.padding(
                        horizontal = 6.dp,
                        vertical = spacing
                    ),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Star and label share one fixed colour and the label is bold, unlike the
                    // muted count row of variant 0.
                    Icon(
                        imageVector = IconWidgets.ratingStarIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(11.dp),
                        tint = Color(0xFFFFC107)
                    )
                    // Shows "-" until at least one rating exists
                    val label = if (summary.ratingCount > 0) {
                        // With ratingCount 0, or a negative count, the label is "-" whatever
                        // rating holds; with ratingCount 3 it is rating's toString().
                        summary.rating.toString()
                    } else {
                        "-"
                    }
                    Text(
                        text = label,
                        color = Color(0xFFFFC107),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            else -> {
                // Any variant other than 0 or 1 renders this extra-bold heading: the item's name
                // in corner brackets after the word for review.
                Text(
                    text = "评价「" + summary.name + "」",
                    fontWeight = FontWeight.ExtraBold
                )
            }
        }
    }
}
