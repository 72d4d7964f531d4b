/*
 * Turns a Number into a long time, builds a new n_2 from s, t.e(), u, t.i() and that time together
 * with an h1_2 that clears v.w, passes it to f_2.m with w, t, v and x, and stores it in r.
 */
package a0

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class i1_2(
    @JvmField val r: Ref.ObjectRef<Any?>,
    @JvmField val s: Any?,
    @JvmField val t: k_2,
    @JvmField val u: u_2,
    @JvmField val v: p_2,
    @JvmField val w: Float,
    @JvmField val x: ((Any?) -> Any?)?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val timeNanos = (o as Number).toLong()
        val converter = t.e()
        val value = t.i()
        val clearFlag = h1_2(0, v)
        val newScope = n_2(s, converter, u, timeNanos, value, timeNanos, clearFlag)
        f_2.m(newScope, timeNanos, w, t, v, x)
        r.element = newScope
        return Unit
    }
}
