package topbars

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

// Top bar slots of composables.ContentLambda (kinds 24, 25, 28); the labels are guesses from the names.

private fun slot(block: () -> Unit): Function2<Composer, Int, Unit> = { _, _ -> block() }

/** The community top bar's title (ContentLambda kind 28). */
object CommunityBars {
    @JvmField val title = slot { Text(Strings.communityPosts) }
}

/** The editor overlay's top bar title (kind 25) and its floating button's icon (kind 24, a save). */
object OverlayBars {
    @JvmField val title = slot { Text(Strings.editCode) }
    @JvmField val fabContent = slot { Icon(Icons.Filled.Save, contentDescription = Strings.save) }
}
