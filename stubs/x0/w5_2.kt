// Stand-in for Jetpack Compose material3 (minified x0.w5_2, the snackbar host's scale effect: a LaunchedEffect block):
// animates the scale to 1 (visible) or 0.8 with the spec. Animations jump to their target in the stand-in.
package x0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class w5_2(private val animatable: Animatable<*, *>, private val visible: Boolean, private val spec: Any?, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        (animatable as Animatable<Float, Any?>).animateTo(if (visible) 1f else 0.8f, spec as AnimationSpec<Float>?)
        Unit
    }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * Stand-in for material3's snackbar host fade state (minified x0.n2_2): the snackbar shown now ([current]) and the
 * ones still on screen ([items]) while they fade out.
 */
class n2_2 {
    @JvmField var current: Any? = null
    @JvmField val items = mutableListOf<Any?>()
}

/** Stand-in for the snackbar item's semantics block (minified x0.z7_2): marks it a polite live region. */
@Suppress("UNUSED_PARAMETER")
class z7_2(private val item: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as r2.j).h(r2.q_2.k, 0)
    }
}
