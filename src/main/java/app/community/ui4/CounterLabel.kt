/*
 * Converts the count argument with toInt and toString and passes it to y9.b with the fixed color
 * and textStyle. scope and changedArg are ignored, so a Double 3.9 becomes "3".
 */
package app.community.ui4

import kotlin.jvm.internal.Lambda
import x0.y9

class CounterLabel(val color: Long, val textStyle: t2.i0_2) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, countArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val count = (countArg as Number).toInt()
        val composer = composerArg as a1.n_2
        y9.b(count.toString(), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530)
        return Unit
    }
}
