package app.ui6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.wordpress.WordPressDependencyManager

/** The runtime dependency screens' pieces that their callers name through this holder. */
object WordPressScreens {
    /**
     * The mirror-source card: region chips and, unless [isSelected], the download-all button, which
     * runs [modifier] and is disabled while [isEnabled] (downloading).
     */
    @JvmStatic
    fun MirrorRegionCard(
        region: WordPressDependencyManager.MirrorRegion,
        onSelect: (WordPressDependencyManager.MirrorRegion) -> Unit,
        isSelected: Boolean,
        isEnabled: Boolean,
        modifier: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            MirrorRegionCard(isSelected, isEnabled, modifier, region, onSelect)
        }
    }
}
