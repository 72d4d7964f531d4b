// Stand-in for Jetpack Compose (androidx.compose.ui.graphics.vector.PathBuilder under the minified name the icon
// code uses): a = the nodes; b close, c curveTo, d curveToRelative, e horizontalLineTo, f horizontalLineToRelative,
// g lineTo, h lineToRelative, i moveTo, j moveToRelative, k reflectiveCurveTo, l reflectiveCurveToRelative,
// m verticalLineTo, n verticalLineToRelative.
package com.android.billingclient.api

import androidx.compose.ui.graphics.vector.PathBuilder

class i_2 : PathBuilder() {
    @JvmField
    val a = nodes

    fun b() { close() }
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { curveTo(x1, y1, x2, y2, x3, y3) }
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun e(x: Float) { horizontalLineTo(x) }
    fun f(dx: Float) { horizontalLineToRelative(dx) }
    fun g(x: Float, y: Float) { lineTo(x, y) }
    fun h(dx: Float, dy: Float) { lineToRelative(dx, dy) }
    fun i(x: Float, y: Float) { moveTo(x, y) }
    fun j(dx: Float, dy: Float) { moveToRelative(dx, dy) }
    fun k(x1: Float, y1: Float, x2: Float, y2: Float) { reflectiveCurveTo(x1, y1, x2, y2) }
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun m(y: Float) { verticalLineTo(y) }
    fun n(dy: Float) { verticalLineToRelative(dy) }
}
