// Stand-in for Jetpack Compose animation (AnimatedContent's per-target disposal effect, minified f6_2 where the
// merged content lambda names it): when a target's content leaves, it drops out of the visible targets ([visible])
// and of the transition scope's size map.
package app.ui6

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

@Suppress("UNUSED_PARAMETER")
class f6_2(private val visible: k1.r, private val target: Any?, private val transition: z.j, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        visible.remove(target)
        transition.d.remove(target)
    }
}
