package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** Fixed slots of this package's contents: a module row's built-in badge (`ScreenContentLambda6` 1). */
object ComposableSingletons {
    @JvmField val builtInBadgeContent: (Composer, Int) -> Unit = { _, _ -> Text(Strings.builtIn) }
}
