// Stand-in for Jetpack Compose (minified m1.n_2 = Modifier.Companion): a is the empty modifier.
package m1

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField
    val a: Modifier = Modifier
}
