/*
 * Implements a two-argument function that draws one button through x0.w3_2.j using fill as its
 * modifier. variant 0 pairs TaskActions variant 0 with firstButtonContent; any other value pairs
 * variant 1 with secondButtonContent. Source and target are passed to TaskActions in the reverse
 * of the constructor's order.
 */
package app.ui6

import app.community2.ActionSource
import app.community2.ActionTarget
import kotlin.jvm.internal.Lambda

// Draws one of two buttons; variant picks the click handler and the label.
class ScaffoldContentLambda2(
    @JvmField val variant: Int,
    @JvmField val target: ActionTarget,
    @JvmField val source: ActionSource,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = o as a1.n_2
                // 0xb keeps bits 0, 1 and 3: for example, 2 gives 2 and allows the skip when C()
                // is true, while 3 always draws.
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.w3_2.j(
                        TaskActions(0, source, target), androidx.compose.foundation.layout.c_2.c, false, null,
                        ComposableSingletons.firstButtonContent, composer, 196656, 28
                    )
                }
                Unit
            }
            else -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.w3_2.j(
                        TaskActions(1, source, target), androidx.compose.foundation.layout.c_2.c, false, null,
                        ComposableSingletons.secondButtonContent, composer, 196656, 28
                    )
                }
                Unit
            }
        }
    }
}
