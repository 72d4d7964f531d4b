package app.ui.material

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.TextStyle

/** Text style provider. */
object TextStyleProvider {
    /** Runs [content] with [style] as the text style. */
    @JvmStatic
    @Composable
    fun provide(style: TextStyle, content: ComposableLambda, composer: Composer, changed: Int) {
        ProvideTextStyle(style) { content.invoke(composer, 0) }
    }
}
