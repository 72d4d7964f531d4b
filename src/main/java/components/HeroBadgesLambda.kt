package components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The hero card's badges (`app.ui.screen2.HeroContentLambda`): each given badge as a small tinted label. */
class HeroBadgesLambda(
    private val color: Color,
    private val firstBadge: String?,
    private val secondBadge: String?,
    private val compact: Boolean,
) {
    @Composable
    operator fun invoke() {
        for (badge in listOfNotNull(firstBadge, secondBadge)) {
            Surface(shape = RoundedCornerShape(6.dp), color = color.copy(alpha = 0.12f)) {
                Text(badge, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = color,
                    style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
