package app.ui.material

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Content colour and text style providers. */
object ContentStyles {
    /** Runs [content] with [color] as the content colour and [style] as the text style. */
    @JvmStatic
    @Composable
    fun provideContentColorTextStyle(color: Long, style: TextStyle, content: ComposableLambda, composer: Composer, changed: Int) {
        CompositionLocalProvider(LocalContentColor provides Color(color)) {
            ProvideTextStyle(style) { content.invoke(composer, 0) }
        }
    }
}
