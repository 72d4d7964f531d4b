package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The content `app.ui.screen2.HeroContentLambda` kind 1 shows under its provided selection colours. Guess: its
 * arguments carry no text, so it is a box on the given modifier.
 */
class ProvidedContentLambda(
    private val color: Color,
    private val compact: Boolean,
    private val modifier: Modifier,
    private val selection: r0.j,
) {
    @Composable
    operator fun invoke() {
        Box(modifier) {}
    }
}
