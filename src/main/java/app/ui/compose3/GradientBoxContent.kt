/*
 * Draws a rounded, elevated surface sized from the padding value and stacks the given composable
 * items vertically inside it, in list order.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp

@Composable
internal fun GradientBoxContent(
    padding: Float,
    scaleState: State<Float>,
    alphaState: State<Float>,
    items: List<@Composable () -> Unit>,
) {
    // Reading scaleState and alphaState here makes each change of their values recompose the box;
    // scale changes only how it is drawn, not its padding.dp layout size.
    Surface(
        modifier = Modifier
            .size(padding.dp)
            .scale(scaleState.value)
            .alpha(alphaState.value),
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 2.dp,
        shadowElevation = 12.dp
    ) {
        Column {
            for (item in items) {
                item()
            }
        }
    }
}
