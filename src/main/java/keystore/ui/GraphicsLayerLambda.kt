/*
 * Applies two observed state values to a v0 layer, or draws circles on a d_2 scope, choosing which
 * properties to set by a fixed mode. Values are read from the State objects on every invoke, so
 * each call uses the current values. A scope or value of the wrong type throws ClassCastException.
 */
package keystore.ui

import a1.x2_2
import t1.v0
import t1.w_2
import v1.d_2

class GraphicsLayerLambda(
    private val primaryValue: androidx.compose.runtime.State<*>,
    private val secondaryValue: androidx.compose.runtime.State<*>,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Modes 0 to 10 cast scope to v0 and read both values as Numbers on every call. Any other mode
     * expects a d_2 scope, a w_2 primary value and a Dp secondary value.
     */
    override fun invoke(scope: Any?) {
        when (mode) {
            0 -> {
                val layer = scope as v0
                // Mode 0 writes the same primary value through both g and h, then the secondary
                // value through a; mode 1 differs only in using t for the secondary value.
                layer.g((primaryValue.value as Number).toFloat())
                layer.h((primaryValue.value as Number).toFloat())
                layer.a((secondaryValue.value as Number).toFloat())
            }
            1 -> {
                val layer = scope as v0
                layer.g((primaryValue.value as Number).toFloat())
                layer.h((primaryValue.value as Number).toFloat())
                layer.t((secondaryValue.value as Number).toFloat())
            }
            2 -> {
                val layer = scope as v0
                layer.g((primaryValue.value as Number).toFloat())
                layer.h((secondaryValue.value as Number).toFloat())
            }
            3, 4, 5, 6, 7 -> {
                val layer = scope as v0
                layer.a((primaryValue.value as Number).toFloat())
                // Modes 3 to 7 share one body; the secondary value is multiplied by
                // layer.G.density, so 4 at density 2.5 becomes 10.
                layer.s((secondaryValue.value as Number).toFloat() * layer.G.density)
            }
            8 -> {
                val layer = scope as v0
                layer.t((primaryValue.value as Number).toFloat() * layer.G.density)
                layer.a((secondaryValue.value as Number).toFloat())
            }
            9 -> {
                val layer = scope as v0
                // Unlike mode 8, mode 9 passes the primary value to t without the density factor.
                layer.t((primaryValue.value as Number).toFloat())
                layer.a((secondaryValue.value as Number).toFloat())
            }
            10 -> {
                val layer = scope as v0
                layer.a((primaryValue.value as Number).toFloat())
                layer.g((secondaryValue.value as Number).toFloat())
            }
            else -> {
                val drawScope = scope as d_2
                val strokeSize = drawScope.S(x0.u5_2.c)
                val baseColor = (primaryValue.value as w_2).a

                // Both radii are reduced by half the stroke width; with a stroke of 4 and S giving
                // 24 for half the size, the radius becomes 22.
                val halfStroke = strokeSize / 2.0f
                val radius = (drawScope.S(z0.e0_2.a / 2.0f)) - halfStroke

                // Draw the background stroke circle
                t0.a_2.f(drawScope, baseColor, radius, 0L, v1.h_2(strokeSize, 0.0f, 0, 0, 30), 0, 108)

                // Draw the filled inner circle when its radius is positive
                if ((secondaryValue.value as androidx.compose.ui.unit.Dp).r.compareTo(0f) > 0) {
                    // The inner radius comes from the Dp field r, converted through S and inset by
                    // the same half stroke; a zero or negative Dp skips this draw.
                    val offsetRadius = (drawScope.S((secondaryValue.value as androidx.compose.ui.unit.Dp).r)) - halfStroke
                    t0.a_2.f(
                        drawScope,
                        (primaryValue.value as w_2).a,
                        offsetRadius,
                        0L,
                        v1.g_2.a,
                        0,
                        108
                    )
                }
            }
        }
    }
}
