// Stand-in for Jetpack Compose's outline kinds under their minified names, as app.config.BorderDrawNode reads them:
// l0_2 = Outline.Rectangle (a its rect), m0_2 = Outline.Rounded (a its rounded rect: a left, b top, h the packed
// top-left corner radius, b() width, a() height; b its path when the corners differ), k0_2 = Outline.Generic (a its
// path). The stand-in's shapes make plain outlines, so nothing builds these yet.
package t1

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape

class l0_2(@JvmField val a: s1.f_2) : Outline(RectangleShape, s1.k_2.a(a.e(), a.d()))

class m0_2(@JvmField val a: Rounded, @JvmField val b: androidx.compose.ui.graphics.Path?) : Outline(RectangleShape, s1.k_2.a(a.b(), a.a())) {
    class Rounded(@JvmField val a: Float, @JvmField val b: Float, private val right: Float, private val bottom: Float, @JvmField val h: Long) {
        fun b(): Float = right - a
        fun a(): Float = bottom - b
    }
}

class k0_2(@JvmField val a: androidx.compose.ui.graphics.Path) : Outline(RectangleShape, 0L)
