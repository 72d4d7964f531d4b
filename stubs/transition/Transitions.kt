// Stand-in for Compose animation's enter/exit transitions (fadeIn, fadeOut, expandVertically, shrinkVertically) under
// the readable names the community post editor uses, with the compiled form's (spec, initial, defaults) arguments.
package transition

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

object Transitions {
    @JvmStatic fun fadeIn(spec: Any?, initialAlpha: Any?, defaults: Int): EnterTransition = androidx.compose.animation.fadeIn()
    @JvmStatic fun fadeOut(spec: Any?, targetAlpha: Any?, defaults: Int): ExitTransition = androidx.compose.animation.fadeOut()
    @JvmStatic fun expandVertically(spec: Any?, defaults: Int): EnterTransition = androidx.compose.animation.expandVertically()
    @JvmStatic fun shrinkVertically(spec: Any?, defaults: Int): ExitTransition = androidx.compose.animation.shrinkVertically()
}
