// Stand-in for Jetpack Compose ui's Modifier companion, Alignment constants (minified m1.b_2) and materialize
// (minified m1.a_2.c) under the readable names the auth screens' labels use (the invented package app.ui.core is
// androidx.compose.ui).
package app.ui.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The empty modifier (Modifier companion). */
@JvmField
val EmptyModifier: Modifier = Modifier

object Alignment2 {
    @JvmField val centerVertically = m1.b_2.B
    @JvmField val center = m1.b_2.v
}

object ComposedModifierKt {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = m1.a_2.c(composer, modifier)
}
