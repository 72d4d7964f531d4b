/*
 * Shows the size of items as text in labelColor by calling x0.y9.b, and is invoked with two
 * arguments that are cast to a1.n_2 and a Number. The mode picks one of two configurations. All
 * four when branches repeat the same steps and differ only in the two numbers handed to a_2.l and
 * in which typography field, n or o, supplies the style.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

// Draws the item count; modes 0 and 1 use the larger padding and style, the others the smaller ones
class ItemCountLabel(
    val items: List<*>,
    val labelColor: Long,
    val mode: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * p1 must be an a1.n_2 and p2 a Number; a null or another type makes these casts throw before
     * anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Any mode other than 0, 1 or 2, negatives included, falls to the else branch and draws
        // exactly like mode 2.
        when (mode) {
            0 -> {
                val composer = p1 as a1.n_2
                // C() is consulted only when p2 masked with 0xb equals 2, and P() replaces drawing
                // only if C() also returns true; p2 = 6 gives 6 and 0xb = 2 and may take that
                // path, while p2 = 3 gives 3 and always draws.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The label is the element count, so an empty list shows 0 and a list of 12
                    // shows 12; the elements themselves are never read.
                    val text = items.size.toString()
                    val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 10f, 4f)
                    val typography = x0.wa_2.a
                    val style = ((composer as a1.r).k(typography) as x0.va_2).n
                    val weight = y2.k_2.x
                    x0.y9.b(
                        text, modifier, labelColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer, 196656, 0, 65496,
                    )
                }
            }
            1 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val text = items.size.toString()
                    val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 10f, 4f)
                    val typography = x0.wa_2.a
                    val style = ((composer as a1.r).k(typography) as x0.va_2).n
                    val weight = y2.k_2.x
                    x0.y9.b(
                        text, modifier, labelColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer, 196656, 0, 65496,
                    )
                }
            }
            2 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val text = items.size.toString()
                    val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 2f)
                    val typography = x0.wa_2.a
                    // From mode 2 upward the style comes from field o of the typography value
                    // instead of field n.
                    val style = ((composer as a1.r).k(typography) as x0.va_2).o
                    val weight = y2.k_2.x
                    x0.y9.b(
                        text, modifier, labelColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer, 196656, 0, 65496,
                    )
                }
            }
            else -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val text = items.size.toString()
                    val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 2f)
                    val typography = x0.wa_2.a
                    val style = ((composer as a1.r).k(typography) as x0.va_2).o
                    val weight = y2.k_2.x
                    x0.y9.b(
                        text, modifier, labelColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer, 196656, 0, 65496,
                    )
                }
            }
        }
    }
}
