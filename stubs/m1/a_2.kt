// Stand-in for Jetpack Compose (minified m1.a_2 = ComposedModifierKt): c = materializeModifier(composer, modifier),
// kept as it is; a = Modifier.then(other).
package m1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = modifier

    @JvmStatic
    fun a(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    /** b0.v0 is both an element and a composable lambda; as an argument here it is the element (kind 17). */
    @JvmStatic
    fun a(modifier: Modifier, other: b0.v0): Modifier = modifier.then(other)

    /** a(modifier, factory) = Modifier.composed(factory): the factory's modifier for this one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
        modifier.then((factory as Function3<Modifier, Any?, Int, Modifier>).invoke(Modifier, null, 0))
}
