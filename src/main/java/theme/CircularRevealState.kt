package theme

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job

/**
 * The dark-mode switch's circular reveal (`app.ui6.RevealCircleAction`): the screen captured before
 * the switch, the touch point it grows from, its radius, the mode it reveals and a count of reveals; the reveal's
 * progress (played to 1 by `MultiStateCoroutine` case 15), whether it runs, and what runs at its end (cleared then).
 */
class CircularRevealState {
    val generation = ParcelableSnapshotMutableIntState(0)
    var job: Job? = null
    val center = mutableStateOf<s1.d_2?>(null)
    val targetDark = mutableStateOf(false)
    val radius = ParcelableSnapshotMutableFloatState(0f)
    val capture = mutableStateOf<Bitmap?>(null)
    val progress = Animatable(0f)
    val isRevealing = mutableStateOf(false)
    var onRevealEnd: (() -> Unit)? = null

    companion object {
        /** Draws [view] into a bitmap of its size and hands it on. */
        @JvmStatic
        fun captureFromView(view: View, onCaptured: (Bitmap) -> Unit) {
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            onCaptured(bitmap)
        }
    }
}
