// Stand-in for Jetpack Compose ui (minified r2.l_2 = SemanticsModifierKt): a(modifier, mergeDescendants, properties) =
// Modifier.semantics: the properties are set on a configuration (r2.j), which the modifier records.
package r2

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

object l_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>?): Modifier {
        val config = j()
        config.t = mergeDescendants
        (properties as ((j) -> Unit)?)?.invoke(config)
        return modifier.record("semantics", config.properties)
    }
}
