/*
 * Composable lambda that captures a modifier, stroke width and brush and, when invoked, draws by
 * calling ChatRenderer.PainterImage with those three values in that order.
 */
package app.community.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.community.render.ChatRenderer
import kotlin.jvm.internal.Lambda

class PainterLambda(val modifier: Modifier, val strokeWidth: Float, val brush: i1.c_2, flags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ChatRenderer.PainterImage(modifier, strokeWidth, brush)
    }
}
