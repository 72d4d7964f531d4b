package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings

/** The two one-colour composables whose restart is `ComposableDispatcher` variants 1 and 2. */
object AppScreens {
    /** The empty-list message, in [color]. */
    @JvmStatic
    fun EmptyStateMessage(color: Long, composer: Composer, changed: Int) {
        Text(Strings.emptyText, color = Color(color))
    }

    /** A full-size background of [color]. */
    @JvmStatic
    fun ThemedBackground(color: Long, composer: Composer, changed: Int) {
        Box(modifier = Modifier.fillMaxSize().background(Color(color)))
    }
}
