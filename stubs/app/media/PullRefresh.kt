// Stand-in for Compose material's pull-to-refresh state and indicator scale as the indicator's layer block reads them:
// ScaffoldState.indicator.offset is the indicator's vertical offset (a float state); ContentKt.scaleX/scaleY give the
// layer's scale for the pull progress (the progress itself, as the indicator grows with the pull).
package app.media

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaffoldState(val indicator: Indicator = Indicator()) {
    class Indicator(val offset: ParcelableSnapshotMutableFloatState = ParcelableSnapshotMutableFloatState(0f))
}

object ContentKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun scaleX(scope: GraphicsLayerScope, progress: Float): Float = progress

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun scaleY(scope: GraphicsLayerScope, progress: Float): Float = progress
}
