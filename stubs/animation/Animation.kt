// Stand-in for Compose animation-core's animation frame as the merged route-table class reads it (SwitchedLambda
// kind 1), and the effect results of its DisposableEffect kinds: EffectCleanup unregisters the broadcast receiver it
// holds (kind 11, the About screen's download receiver); EmptyEffectResult has nothing to clean up.
package animation

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

class AnimationFrame(val valueState: State<*>, val animation: FrameAnimation, val velocityVector: Any?, private val onCancel: () -> Unit) {
    fun cancel() = onCancel()
}

/** [fromVector] turns the animation's vector (e.g. the velocity) into its value type. */
class FrameAnimation(val fromVector: (Any?) -> Any?)

class EffectCleanup(private val kind: Int, private val context: Context, private val receiver: BroadcastReceiver) : DisposableEffectResult {
    override fun dispose() = context.unregisterReceiver(receiver)
}

class EmptyEffectResult(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
