package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.runContent
import app.theme.LocalIsDarkTheme

/**
 * The app's theme with its dark mode fixed: content inside is drawn with the light or dark colours of the default
 * theme, and reads the mode from [LocalDarkMode] (the app's dark-theme local, as MainActivity provides it).
 */
object DarkModeLocal {
    @JvmField
    val LocalDarkMode = LocalIsDarkTheme

    @Composable
    operator fun invoke(darkTheme: Boolean, content: @Composable (Any?) -> Unit) {
        val theme = DefaultThemes.defaultTheme
        CompositionLocalProvider(LocalDarkMode provides darkTheme) {
            MaterialTheme(colorScheme = if (darkTheme) theme.darkColors else theme.lightColors) {
                content(Unit)
            }
        }
    }

    /** The compiled form: [content] is a composable lambda taking the (unused) scope. */
    @JvmStatic
    operator fun invoke(darkTheme: Boolean, content: Any?, composer: Composer, changed: Int) {
        invoke(darkTheme) { scope -> runContent(content, composer, scope) }
    }
}
