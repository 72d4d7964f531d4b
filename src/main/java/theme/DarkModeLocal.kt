package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.theme.LocalIsDarkTheme

/** The dark-mode flag of the content below a call: the app's CompositionLocal of Boolean, provided with the given value. */
object DarkModeLocal {
    val LocalDarkMode get() = LocalIsDarkTheme

    /** Runs [content] with the flag set to [dark]; the scope argument carries nothing. */
    @Composable
    operator fun invoke(dark: Boolean, content: @Composable (Any?) -> Unit) {
        CompositionLocalProvider(LocalIsDarkTheme provides dark) { content(null) }
    }

    /** Compiled form: [content] is a composable lambda called with the composer. */
    @Composable
    operator fun invoke(dark: Boolean, content: ComposableLambda, composer: Composer?, changed: Int) {
        CompositionLocalProvider(LocalIsDarkTheme provides dark) { content.invoke(currentComposer, 0) }
    }
}
