/*
 * Stores every argument for TrackComponents.showProgressTrack and replays them when invoked as a
 * (Composer, Int) lambda. It is a fixed snapshot, so a changed value needs a new instance. The
 * marker passed in is ignored, and the stored flags, with the lowest bit set, go through
 * updateChangedFlags instead.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.components.TrackComponents
import app.music.IconWrapper

class SettingsComposeBlock(
    private val config: IconWrapper,
    private val enabledFirst: Boolean,
    private val enabledSecond: Boolean,
    private val enabledThird: Boolean,
    private val enabledFourth: Boolean,
    private val fraction: Float,
    private val enabledFifth: Boolean,
    private val enabledSixth: Boolean,
    private val leftColor: ApiKeyEditorActions,
    private val rightColor: ApiKeyEditorActions,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, marker: Int) {
        // The arguments go out in constructor order, so fraction sits between the fourth and fifth
        // booleans, and any reordering of the constructor must match this call.
        TrackComponents.showProgressTrack(
            config,
            enabledFirst,
            enabledSecond,
            enabledThird,
            enabledFourth,
            fraction,
            enabledFifth,
            enabledSixth,
            leftColor,
            rightColor,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
