package pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/**
 * The fixed items of `app.ui.screen.WebViewScreenInitializer` kind 4's record list: a progress indicator while it
 * loads, the list's title and the empty list's text (guess: the plainest thing each name says).
 */
object ComposableSingletons {
    @JvmField
    val loadingItem: (LazyItemScope, Composer, Int) -> Unit = { _, _, _ -> CircularProgressIndicator() }

    @JvmField
    val sectionTitle: (LazyItemScope, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.projectFiles) }

    @JvmField
    val emptyItem: (LazyItemScope, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.emptyText) }
}
