/*
 * Restart lambda for three composable calls in one class. Each public constructor fixes the kind
 * and packs its arguments into two Int slots, one Long slot and two Any slots, and invoke casts
 * them back according to the kind. The Composer is forwarded, and the Int argument of invoke is
 * ignored.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import i1.c_2
import app.ui.compose2.b0_2
import app.ui.compose2.m_2
import kotlin.jvm.internal.Lambda
import t2.i0_2

class MultiComposeInvoker private constructor(
    val kind: Int,
    val intParam: Int,
    val longParam: Long,
    val flagsParam: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * For kind 0, intParam holds the changed mask and flagsParam the defaults mask; kinds 1 and 2
     * keep a number in intParam and the changed mask in flagsParam.
     */
    constructor(offset: Long, properties: b0_2, content: c_2, changed: Int, defaults: Int) : this(0, changed, offset, defaults, properties, content)
    constructor(number: Int, changed: Int, value: Long, first: String, second: String) : this(1, number, value, changed, first, second)
    constructor(number: Int, modifier: Modifier, style: i0_2, value: Long, changed: Int) : this(2, number, value, changed, modifier, style)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val properties = firstArg as b0_2
                val content = secondArg as c_2
                // Bit 0 of the changed mask is set before normalising, e.g. 6 becomes 7; the
                // defaults mask passes through unchanged.
                val flags = updateChangedFlags(intParam or 1)
                m_2.b(longParam, properties, content, composer, flags, flagsParam)
            }
            1 -> {
                val first = firstArg as String
                val second = secondArg as String
                val flags = updateChangedFlags(flagsParam or 1)
                bf.c0_2.E(first, second, intParam, longParam, composer, flags)
            }
            else -> {
                val modifier = firstArg as Modifier
                val style = secondArg as i0_2
                val flags = updateChangedFlags(flagsParam or 1)
                s6.r.a(intParam, modifier, style, longParam, composer, flags)
            }
        }
    }
}
