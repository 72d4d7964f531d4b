/*
 * Function object for a composer and change bits. It turns the envVars map's entry count into text
 * and passes that, the stored color and a style read from the composer to x0.y9.b.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

class CountLabel(
    val envVars: Map<String, String>,
    val color: Long,
    val variant: Int
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {
    override fun invoke(composer: a1.n_2, changed: Int) {
        // The variant only picks the float given to a_2.l: 0 gives 6f, and any other value gives
        // 8f.
        when (variant) {
            0 -> {
                // With changed = 2, changed and 0xb is 2, so if C() also returns true, only P()
                // runs and no text is emitted.
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Counts entries, not values: three variables show "3", and an empty map shows
                    // "0".
                    val text = envVars.size.toString()
                    val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 6f, 2)
                    val style = ((composer as a1.r).k(x0.wa_2.a) as x0.va_2).o
                    x0.y9.b(
                        text, modifier, color, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style, composer, 196656, 0, 65496
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val text = envVars.size.toString()
                    val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 2)
                    val style = ((composer as a1.r).k(x0.wa_2.a) as x0.va_2).o
                    x0.y9.b(
                        text, modifier, color, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style, composer, 196656, 0, 65496
                    )
                }
            }
        }
    }
}
