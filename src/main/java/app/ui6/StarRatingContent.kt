/*
 * Draws one star of a rating row. A star is lit when starNumber is at or below ratingState; with
 * rating 3, stars 1 to 3 show the star icon in a fixed color, and star 4 and above show the other
 * icon in a faded surface color. Kind 0 draws the 32 dp variant with 0.4 alpha for unlit stars.
 * Any other kind draws the 28 dp variant with 0.3 alpha.
 */
package app.ui6

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.icons.ScienceIcons
import app.community.ui3.CommunityComponents

class StarRatingContent(
    val starNumber: Int,
    val ratingState: MutableIntState,
    val kind: Int,
) {

    @Composable
    fun Filled() {
        // Reading ratingState.intValue during composition makes this icon recompose whenever the
        // rating changes.
        Icon(
            imageVector = if (starNumber <= ratingState.intValue) CommunityComponents.getStarIcon() else ScienceIcons.getSpaIcon(),
            contentDescription = "Star $starNumber",
            modifier = Modifier.size(32.dp),
            tint = if (starNumber <= ratingState.intValue) Color(0xFFFFC107) else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f),
        )
    }

    @Composable
    fun Outlined() {
        Icon(
            imageVector = if (starNumber <= ratingState.intValue) CommunityComponents.getStarIcon() else ScienceIcons.getSpaIcon(),
            contentDescription = "Star $starNumber",
            modifier = Modifier.size(28.dp),
            tint = if (starNumber <= ratingState.intValue) Color(0xFFFFC107) else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f),
        )
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Filled()
            else -> Outlined()
        }
    }
}
