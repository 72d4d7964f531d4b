package callbacks

import android.graphics.Bitmap
import theme.CircularRevealState

/**
 * The reveal's capture callback (`RevealCircleAction`, kind 25): the screen as it was is kept in the
 * reveal state, then [next] switches the mode under it.
 */
class CaptureCallback(private val kind: Int, private val state: CircularRevealState, private val next: () -> Unit) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        state.capture.value = bitmap
        next()
    }
}
