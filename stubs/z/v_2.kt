// Stand-in for Jetpack Compose animation (minified z.v_2 = EnterExitTransitionKt as the compiled form calls it, each
// with its defaults mask last): b = expandVertically(spec, expandFrom), c = fadeIn(spec), d = fadeOut(spec),
// f = shrinkVertically(spec, shrinkTowards), h = slideInVertically(initialOffsetY), j = slideOutVertically(targetOffsetY),
// g = slideInHorizontally(initialOffsetX), i = slideOutHorizontally(targetOffsetX) (no defaults mask).
// Transitions are values (animations jump).
package z

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

@Suppress("UNCHECKED_CAST")
object v_2 {
    @JvmStatic fun b(spec: Any?, expandFrom: Any?, defaults: Int): EnterTransition = androidx.compose.animation.expandVertically(spec, expandFrom)
    @JvmStatic fun c(spec: Any?, defaults: Int): EnterTransition = androidx.compose.animation.fadeIn(spec as androidx.compose.animation.core.FiniteAnimationSpec<Float>?)
    @JvmStatic fun d(spec: Any?, defaults: Int): ExitTransition = androidx.compose.animation.fadeOut(spec as androidx.compose.animation.core.FiniteAnimationSpec<Float>?)
    @JvmStatic fun f(spec: Any?, shrinkTowards: Any?, defaults: Int): ExitTransition = androidx.compose.animation.shrinkVertically(spec, shrinkTowards)
    @JvmStatic fun g(initialOffsetX: Any?): EnterTransition = androidx.compose.animation.slideInHorizontally(initialOffsetX = initialOffsetX as (Int) -> Int)
    @JvmStatic fun i(targetOffsetX: Any?): ExitTransition = androidx.compose.animation.slideOutHorizontally(targetOffsetX = targetOffsetX as (Int) -> Int)
    @JvmStatic fun h(initialOffsetY: Any?, defaults: Int): EnterTransition = androidx.compose.animation.slideInVertically()
    @JvmStatic fun j(targetOffsetY: Any?, defaults: Int): ExitTransition = androidx.compose.animation.slideOutVertically()
}
