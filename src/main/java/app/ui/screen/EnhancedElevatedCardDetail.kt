package app.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/**
 * The play button's icon in the playback card (EnhancedCardContent variant 0, [kind] 7): pause while [playing],
 * play otherwise.
 */
class EnhancedElevatedCardDetail(private val playing: Boolean, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = if (playing) Strings.pause else Strings.play)
    }
}
