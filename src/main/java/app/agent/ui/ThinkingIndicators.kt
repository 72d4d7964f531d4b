package app.agent.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

/** The thinking panel's header marks: the icon, and the dots shown while the AI still thinks. */
object ThinkingIndicators {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ThinkingIcon(active: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
        Icon(Icons.Filled.Psychology, contentDescription = Strings.thinking, modifier = modifier ?: Modifier)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ThinkingDots(modifier: Modifier?, composer: Composer, changed: Int) = Text("…")
}
