// Stand-in for Jetpack Compose (minified t1.a1_2 = SolidColor): a brush of one ARGB colour.
package t1

class a1_2(@JvmField val a: Long) : androidx.compose.ui.graphics.Brush(listOf(androidx.compose.ui.graphics.Color(a)))
