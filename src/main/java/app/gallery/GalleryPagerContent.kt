/*
 * Builds the gallery screen inside a Material theme whose color scheme is dark when a0_2.P()
 * returns true and light otherwise.
 */
package app.gallery

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.android.gms.internal.play_billing.a0_2
import com.brimevo.data.model.GalleryConfig
import com.brimevo.ui.gallery.GalleryPlayerActivity
import app.ui.util.renderGalleryScreen

@Composable
fun GalleryPagerContent(config: GalleryConfig, activity: GalleryPlayerActivity) { LaunchedEffect(Unit) { activity.hideSystemBars() }
    // The index is clamped to the item list, so index 7 with 5 items becomes 4; the list must not
    // be empty, because the range 0..-1 is empty and coerceIn throws on it.
    renderGalleryScreen(config, activity.currentIndex.coerceIn(0, config.items.size - 1), { activity.finish() })
}

@Composable
fun GalleryThemeContent(config: GalleryConfig, activity: GalleryPlayerActivity) { val includeGradient = if (a0_2.P()) darkColorScheme() else lightColorScheme()
    MaterialTheme(colorScheme = includeGradient) {
        GalleryPagerContent(config, activity)
    }
}
