// Stand-in for Jetpack Compose animation (minified z.v_2 = EnterExitTransitionKt as the compiled form calls it, each
// with its defaults mask last): b = expandVertically(spec, expandFrom), c = fadeIn(spec), d = fadeOut(spec),
// f = shrinkVertically(spec, shrinkTowards), h = slideInVertically(initialOffsetY), j = slideOutVertically(targetOffsetY),
// g = slideInHorizontally(initialOffsetX), i = slideOutHorizontally(targetOffsetX) (no defaults mask).
// a = the transform-origin TwoWayConverter. Transitions are values (animations jump).
package z

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

@Suppress("UNCHECKED_CAST")
object v_2 {
    /** a = the transform-origin converter: a packed TransformOrigin (pivot x, y) to and from its two-float vector. */
    @JvmField
    val a = a0.c2_2(
        { origin -> floatArrayOf(s1.first(origin as Long), s1.second(origin)) },
        { vector -> s1.pack(vector[0], vector[1]) },
    )

    @JvmStatic fun b(spec: Any?, expandFrom: Any?, defaults: Int): EnterTransition = androidx.compose.animation.expandVertically(spec, expandFrom)
    @JvmStatic fun c(spec: Any?, defaults: Int): EnterTransition = androidx.compose.animation.fadeIn(spec as androidx.compose.animation.core.FiniteAnimationSpec<Float>?)
    @JvmStatic fun d(spec: Any?, defaults: Int): ExitTransition = androidx.compose.animation.fadeOut(spec as androidx.compose.animation.core.FiniteAnimationSpec<Float>?)
    @JvmStatic fun f(spec: Any?, shrinkTowards: Any?, defaults: Int): ExitTransition = androidx.compose.animation.shrinkVertically(spec, shrinkTowards)
    @JvmStatic fun g(initialOffsetX: Any?): EnterTransition = androidx.compose.animation.slideInHorizontally(initialOffsetX = initialOffsetX as (Int) -> Int)
    @JvmStatic fun i(targetOffsetX: Any?): ExitTransition = androidx.compose.animation.slideOutHorizontally(targetOffsetX = targetOffsetX as (Int) -> Int)
    @JvmStatic fun h(initialOffsetY: Any?, defaults: Int): EnterTransition = androidx.compose.animation.slideInVertically()
    @JvmStatic fun j(targetOffsetY: Any?, defaults: Int): ExitTransition = androidx.compose.animation.slideOutVertically()
}
