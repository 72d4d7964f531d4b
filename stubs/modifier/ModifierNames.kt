// Stand-in for Jetpack Compose ui's Modifier companion, materialize (minified m1.a_2.c) and Alignment constants
// (minified m1.b_2) under the readable names the community post editor uses.
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}

object Materializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = m1.a_2.c(composer, modifier)
}

object Alignments {
    @JvmField val start = m1.b_2.D
    @JvmField val centerVertically = m1.b_2.B
}
