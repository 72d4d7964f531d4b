/*
 * Casts its argument to a long and reruns f_2.m with s, t, u and v on the n_2 already held in r;
 * if r is still null, the !! throws.
 */
package a0

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class j1_2(
    @JvmField val r: Ref.ObjectRef<Any?>,
    @JvmField val s: Float,
    @JvmField val t: k_2,
    @JvmField val u: p_2,
    @JvmField val v: ((Any?) -> Any?)?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val frameTimeNanos = (o as Number).toLong()
        val scope = r.element!! as n_2
        f_2.m(scope, frameTimeNanos, s, t, u, v)
        return Unit
    }
}
