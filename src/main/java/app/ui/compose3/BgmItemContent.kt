/*
 * Renders the lyric player panel for one background-music item as a composable lambda, passing the
 * item and its two change callbacks through to AppScreenUtils.LrcPlayerPanel with adjusted change
 * flags.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.AppScreenUtils
import com.brimevo.data.model.BgmItem

class BgmItemContent(
    private val item: BgmItem,
    private val onPlayingChange: () -> Unit,
    private val onLoadingChange: () -> Unit,
    private val changed: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {

    override fun invoke(first: Composer, second: Int) {
        when (variant) {
            0 -> {
                // Setting the lowest bit of changed before updateChangedFlags makes the panel
                // treat this call as a forced recomposition instead of skipping it when its inputs
                // look unchanged.
                val flags: Int = updateChangedFlags(changed or 1)
                AppScreenUtils.LrcPlayerPanel(item, onPlayingChange, onLoadingChange, first, flags)
            }
            else -> {
                val flags: Int = updateChangedFlags(changed or 1)
                AppScreenUtils.LrcPlayerPanel(item, onPlayingChange, onLoadingChange, first, flags)
            }
        }
    }
}
