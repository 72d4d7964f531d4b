// Stand-in for Jetpack Compose (minified y2.k_2 = FontWeight.Companion), read from the callers' names: t ExtraLight,
// u Light, v Normal, w Medium, x SemiBold, y Bold.
package y2

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val t = FontWeight(200)
    @JvmField val u = FontWeight.Light
    @JvmField val v = FontWeight.Normal
    @JvmField val w = FontWeight.Medium
    @JvmField val x = FontWeight.SemiBold
    @JvmField val y = FontWeight.Bold
}
