/*
 * A one-argument callback whose kind picks one of two actions. Kind 0 draws a brush on a k2.f0_2
 * scope; any other kind places an i2.t0_2 within an i2.s0 placement scope. Both branches read the
 * two packed Long offsets and an untyped payload whose type depends on kind, and both return Unit.
 */
package app.config

import kotlin.jvm.internal.Lambda

class DrawActionLambda(
    val target: Any?,
    val firstOffset: Long,
    val secondOffset: Long,
    val payload: Any?,
    val kind: Int
) : Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as k2.f0_2
                scope.a()
                val brush = target as androidx.compose.ui.graphics.Brush
                val style = payload as v1.e_2
                // firstOffset and secondOffset pass unchanged as the brush call's two Long
                // arguments, with stroke width 0 and the payload as the style.
                t0.a_2.l(scope, brush, firstOffset, secondOffset, 0.0f, style, 104)
                return Unit
            }

            else -> {
                val placementScope = p1 as i2.s0
                val placeable = target as i2.t0_2
                val layerBlock = payload as he.h_2

                // Adds the two packed integer offsets component-wise
                val offset = com.google.android.gms.internal.play_billing.a0_2.g(
                    (firstOffset shr 32).toInt() + (secondOffset shr 32).toInt(),
                    (firstOffset and 0xFFFFFFFFL).toInt() + (secondOffset and 0xFFFFFFFFL).toInt()
                )
                i2.s0.a(placementScope, placeable)
                // Placement uses the offset combined with placeable.v through f3.h_2.d, a zero
                // float argument and the payload as the layer block.
                placeable.c0(f3.h_2.d(offset, placeable.v), 0.0f, layerBlock)
                return Unit
            }
        }
    }
}
