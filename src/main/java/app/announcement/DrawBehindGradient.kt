/*
 * A single stateless draw callback that paints a gradient from a color built by w_2.b(0.3f, w_2.f)
 * to w_2.j_2.
 */
package app.announcement

import app.display.DisplayHelper
import kotlin.jvm.internal.Lambda
import t1.w_2

object DrawBehindGradient : Lambda<Unit>(1), Function1<v1.d_2, Unit> {
    /**
     * Example: if s1.j.b(d.d()) returns 400, the stop offset is 400 * 0.3 = 120.
     */
    override fun invoke(d: v1.d_2) {
        val blendedColor = w_2.b(0.3f, w_2.f)

        // Gradient over the top 30% of the drawing area
        t0.a_2.l(
            d,
            DisplayHelper.createSpecWithOffset(
                colorStops = listOf(
                    w_2(blendedColor),
                    w_2(w_2.j_2)
                ),
                offset = s1.j.b(d.d()) * 0.3f
            ),
            0L,
            0L,
            0.0f,
            null,
            126
        )
    }
}
