/*
 * Packages one background-music item, its playing and loading states and a context into a
 * no-argument callback that toggles playback of that item through
 * AppScreenUtils.toggleBgmPlayback.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui4.AppScreenUtils
import com.brimevo.data.model.BgmItem

class BgmItemAction(
    private val item: BgmItem,
    private val playing: MutableState<*>,
    private val loading: MutableState<*>,
    private val context: Context,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        // Every variant value reaches the same toggle call with the same arguments.
        when (variant) {
            0 -> AppScreenUtils.toggleBgmPlayback(playing, loading, context, item)
            else -> AppScreenUtils.toggleBgmPlayback(playing, loading, context, item)
        }
    }
}
