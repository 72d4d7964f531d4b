// Stand-in for Jetpack Compose geometry (minified s1.h_2 = the RoundRect constructor as the compiled form calls it,
// with each corner radius packed in a Long as s1.a_2 reads it).
package s1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

fun h_2(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
    RoundRect(left, top, right, bottom, radius(topLeft), radius(topRight), radius(bottomRight), radius(bottomLeft))

private fun radius(packed: Long) = CornerRadius(a_2.b(packed), a_2.c(packed))
