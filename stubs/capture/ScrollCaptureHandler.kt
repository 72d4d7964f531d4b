// Stand-in for Jetpack Compose UI's scroll capture callback (ComposeScrollCaptureCallback): answers an image
// request with the part of the requested area that its viewport shows. The Compose stand-in draws nothing, so
// no pixels are written to the session's surface.
package capture

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect

class ScrollCaptureHandler(val viewport: IntRect) {
    suspend fun captureImage(session: ScrollCaptureSession, captureArea: IntRect): IntRect = IntRect(
        maxOf(captureArea.left, viewport.left),
        maxOf(captureArea.top, viewport.top),
        minOf(captureArea.right, viewport.right),
        minOf(captureArea.bottom, viewport.bottom),
    )
}
