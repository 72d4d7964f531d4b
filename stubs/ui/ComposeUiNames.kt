// Stand-in for Jetpack Compose ui's Modifier companion, ComposedModifier's materialize (minified m1.a_2.c) and the
// Alignment constants (minified m1.b_2), under the readable names their callers use.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = m1.a_2.c(composer, modifier)
}

object Alignments {
    @JvmField val start = m1.b_2.D
    @JvmField val center = m1.b_2.v
    @JvmField val centerVertically = m1.b_2.B
}
