// Stand-in for Jetpack Compose's recompose scope (minified a1.s1_2 = RecomposeScopeImpl): what endRestartGroup
// (a1.r.t()) returns. The stand-in recomposes whole roots, so the restart block d is only kept.
package a1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

class s1_2 : ScopeUpdateScope {
    @JvmField
    var d: Function2<*, *, *>? = null

    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }
}
