/*
 * Carries one background-music item, its position, play state and player callbacks. When invoked
 * inside a composition, it forwards all of them unchanged to AppScreenUtils.showSelectableItem,
 * adding the current composer and two zero integers.
 */
package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui4.AppScreenUtils
import com.brimevo.data.model.BgmItem

class BgmItemContent2(
    private val item: BgmItem,
    private val currentIndex: Int,
    private val maxIndex: Int,
    private val isPlaying: Boolean,
    private val playerState: BgmItemAction,
    private val onPlay: BgmSelectAction,
    private val onPause: BgmSelectAction,
    private val onSeek: BgmSelectAction2,
    private val onNext: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onStop: () -> Unit
) {

    /**
     * Can only be called from composable code, because it reads currentComposer and hands it to
     * showSelectableItem as an explicit argument.
     */
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must match the parameter order of
        // showSelectableItem.
        AppScreenUtils.showSelectableItem(
            item,
            currentIndex,
            maxIndex,
            isPlaying,
            playerState,
            onPlay,
            onPause,
            onSeek,
            onNext,
            onPrevious,
            onStop,
            currentComposer,
            0,
            0
        )
    }
}
