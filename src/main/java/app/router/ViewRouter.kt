package app.router

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.navigation.NavAction
import com.brimevo.core.i18n.Strings

/**
 * Draws a navigation action in a colour (in no file; written from its one caller, ComposeContentRenderer's NavAction
 * branch): a back button tinted [color] that runs the action (NavAction goes up one level for most indices).
 */
internal object ViewRouter {
    @JvmStatic
    fun render(color: Long, action: NavAction, composer: Composer, changed: Int) {
        IconButton(onClick = action) { Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back, tint = Color(color)) }
    }
}
