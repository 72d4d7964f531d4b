/*
 * Composable lambda that captures layout values and, when invoked, calls ChatRenderer.SpacedText
 * with the horizontal padding, vertical padding, text style and modifier, in that order.
 */
package app.community.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.community.render.ChatRenderer
import kotlin.jvm.internal.Lambda

class SpacedTextLambda(
    val horizontalPadding: Float, val verticalPadding: Float, val textStyle: t1.y0_2, val modifier: Modifier, flags: Int, val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ChatRenderer.SpacedText(
            horizontalPadding,
            verticalPadding,
            textStyle,
            modifier
        )
    }
}
