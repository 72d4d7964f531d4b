// Stand-in for Jetpack Compose (minified m1.b_2 = Alignment.Companion): the alignments in their declared order,
// r TopStart, s TopCenter, t TopEnd, u CenterStart, v Center, w CenterEnd, x BottomStart, y BottomCenter,
// z BottomEnd, A Top, B CenterVertically, C Bottom, D Start, E CenterHorizontally, F End.
package m1

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val r = Alignment.TopStart
    @JvmField val s = Alignment.TopCenter
    @JvmField val t = Alignment.TopEnd
    @JvmField val u = Alignment.CenterStart
    @JvmField val v = Alignment.Center
    @JvmField val w = Alignment.CenterEnd
    @JvmField val x = Alignment.BottomStart
    @JvmField val y = Alignment.BottomCenter
    @JvmField val z = Alignment.BottomEnd
    @JvmField val A = Alignment.Top
    @JvmField val B = Alignment.CenterVertically
    @JvmField val C = Alignment.Bottom
    @JvmField val D = Alignment.Start
    @JvmField val E = Alignment.CenterHorizontally
    @JvmField val F = Alignment.End
}
