// Stand-in for Jetpack Compose foundation (minified n0.y0_2, a text pointer handler): e takes a tap's position.
package n0

import androidx.compose.ui.geometry.Offset

interface y0_2 {
    fun e(offset: Offset)
}
