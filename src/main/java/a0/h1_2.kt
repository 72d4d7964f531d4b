/*
 * Sets w on the p_2 in s to false; both branches do the same, so r makes no difference.
 */
package a0

import kotlin.jvm.internal.Lambda

class h1_2(
    @JvmField val r: Int,
    @JvmField val s: p_2,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (r) {
            0 -> s.w = false
            else -> s.w = false
        }
        return Unit
    }
}
