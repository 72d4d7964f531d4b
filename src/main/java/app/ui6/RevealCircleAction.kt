/*
 * Handles a theme toggle. When a reveal state exists, it cancels any running job and sets center,
 * target, radius and generation. It then captures the content view as a bitmap and hands it to a
 * CaptureCallback built with a ScopedAction for the new flag. Capture prefers PixelCopy on the
 * window and falls back to captureFromView.
 */
package app.ui6

import actions.ScopedAction
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import callbacks.CaptureCallback
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlin.math.hypot
import kotlin.math.max
import theme.CircularRevealState
import theme.OnRevealFinished
import reveal.PixelCopyListener

/**
 * Flips the flag and starts the circular reveal from the touch position over a capture of the
 * current screen; without a reveal state it only launches the switch.
 */
class RevealCircleAction(
    val toDark: Boolean,
    val revealState: CircularRevealState?,
    val contentView: View,
    val activity: Activity?,
    val scope: eg.c_2,
    val touchPosition: a1.g1_2,
    val onScreenshot: OnRevealFinished?
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val newDark = !toDark
        val state = revealState
        if (state != null) {
            val generation: ParcelableSnapshotMutableIntState = state.generation
            val offset = (touchPosition.value as s1.d_2).a
            val window: Window? = activity?.window
            val onFinished = ScopedAction(scope, newDark, onScreenshot, 5)
            // Any previous job is cancelled and cleared before the new center and target are
            // written.
            state.job?.cancel(null)
            state.job = null
            state.center.value = s1.d_2(offset)
            state.targetDark.value = newDark
            val viewWidth = contentView.width.toFloat()
            val viewHeight = contentView.height.toFloat()
            val x = s1.d_2.d(offset)
            val y = s1.d_2.e(offset)
            // Radius that reaches the farthest corner from the touch point
            val maxRadius = max(
                max(hypot(x, y), hypot(viewWidth - x, y)),
                max(hypot(x, viewHeight - y), hypot(viewWidth - x, viewHeight - y))
            )
            // For a 1080x1920 view touched at (100, 200), the farthest corner is (1080, 1920), so
            // the radius is hypot(980, 1720), about 1979.6.
            state.radius.e(maxRadius)
            // generation goes up by one on every start, including repeated taps.
            generation.e(generation.d() + 1)
            val onCaptured = CaptureCallback(25, state, onFinished)
            val width = contentView.width
            val height = contentView.height
            if (width > 0 && height > 0) {
                // PixelCopy needs API 26 and a window. Older devices, a null activity, or a
                // request that throws all use captureFromView instead.
                if (Build.VERSION.SDK_INT >= 26 && window != null) {
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    try {
                        PixelCopy.request(
                            window, Rect(0, 0, width, height), bitmap,
                            PixelCopyListener(onCaptured, bitmap, state, contentView),
                            Handler(Looper.getMainLooper())
                        )
                    } catch (e: Exception) {
                        CircularRevealState.captureFromView(contentView, onCaptured)
                    }
                } else {
                    CircularRevealState.captureFromView(contentView, onCaptured)
                }
            } else {
                // View not laid out yet: continue with a placeholder bitmap
                val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                onCaptured.invoke(bitmap)
            }
        } else {
            // Without a reveal state, the flag switch runs as a SwitchJob on scope, with no
            // capture and no change to any reveal state.
            scope.launch { SwitchJob(newDark, onScreenshot, null, 1)(this) }
        }
    }
}
