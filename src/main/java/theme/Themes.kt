package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.node.runContent
import app.theme.LocalIsDarkTheme

/** The app theme as composables.ContentLambda calls it: the dark flag provided to the content (as DarkModeLocal does). */
object Themes {
    @JvmField val LocalDarkTheme: ProvidableCompositionLocal<Boolean> = LocalIsDarkTheme

    @JvmStatic
    fun AppTheme(dark: Boolean, content: Any?, composer: Composer, changed: Int) {
        CompositionLocalProvider(LocalIsDarkTheme provides dark) { runContent(content, composer) }
    }
}
