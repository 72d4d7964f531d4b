// Stand-in for Jetpack Compose (minified androidx.compose.foundation.layout.b_2 = BoxScopeInstance's holder): a = the
// box scope, whose a(modifier, alignment) is Modifier.align(alignment), recorded; b() = matchParentSize().
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    @JvmField val a = Scope

    object Scope : BoxScope {
        fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

        /** matchParentSize(), recorded. */
        fun b(): Modifier = Modifier.matchParentSize()
    }
}
