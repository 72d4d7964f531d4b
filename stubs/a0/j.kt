// Stand-in for Compose animation-core's minified animate*AsState holder (a0.j; the first commit's library copy
// `src/main/java/a0/j.kt` stays out): a = animateDpAsState, b = animateFloatAsState, whose value jumps to its target as every stand-in
// animation does.
package a0

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object j {
    /** animateDpAsState(targetValue, spec): the target at once, as every stand-in animation jumps. */
    @JvmStatic
    fun a(targetValue: Any?, spec: Any?, composer: Composer?, changed: Int, defaults: Int): State<Any?> =
        androidx.compose.runtime.mutableStateOf(targetValue)

    @JvmStatic
    fun b(targetValue: Float, spec: Any?, label: String?, finishedListener: Any?, composer: Composer?, changed: Int, defaults: Int): State<Float> =
        animateFloatAsState(targetValue)
}
