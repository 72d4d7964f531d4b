// Stand-in for Jetpack Compose material3 (minified androidx.compose.foundation.lazy.layout.z_2, the snackbar host's
// fade effect: a LaunchedEffect block): animates the alpha to 1 (visible) or 0 with the spec, then runs onFinished.
// Animations jump to their target in the stand-in.
package androidx.compose.foundation.lazy.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class z_2(
    private val animatable: Animatable<*, *>, private val visible: Boolean, private val spec: Any?, private val onFinished: Function0<*>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        (animatable as Animatable<Float, Any?>).animateTo(if (visible) 1f else 0f, spec as AnimationSpec<Float>?)
        onFinished()
        Unit
    }.startCoroutineUninterceptedOrReturn(completion)
}
