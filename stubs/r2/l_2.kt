// Stand-in for Jetpack Compose semantics (minified r2.l_2 = SemanticsModifierKt): a(modifier, mergeDescendants, block)
// = Modifier.semantics: the block runs on a fresh configuration (r2.j), which the modifier keeps.
package r2

import androidx.compose.ui.Modifier

object l_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, mergeDescendants: Boolean, block: Function1<*, *>): Modifier =
        modifier.then(androidx.compose.ui.RecordedModifier("semantics", listOf(mergeDescendants, j().also { (block as (j) -> Any?)(it) })))
}
