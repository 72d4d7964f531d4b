/*
 * When invoked, the callback builds a v2_2 from s, t and u with 5 and stores it in r.c, replacing
 * any earlier value. It returns j0_2(r, 1). The argument is only cast, so anything other than
 * a1.m0_2 throws.
 */
package androidx.compose.foundation.lazy.layout

import app.task.v2_2
import kotlin.jvm.internal.Lambda

/**
 * 副作用 lambda：为 [r] 装上由 [s]、[t]、[u] 构成的处理器，并返回对应的释放结果。
 */
class r0_2(
    prefetchState: d1_2,
    itemScope: m0_2,
    itemProvider: i2.d1_2,
    measureScope: u1_2
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val r: d1_2 = prefetchState

    @JvmField
    val s: m0_2 = itemScope

    @JvmField
    val t: i2.d1_2 = itemProvider

    @JvmField
    val u: u1_2 = measureScope

    override fun invoke(p1: Any?): Any? {
        p1 as a1.m0_2
        val handler = v2_2(s, t, u, 5)
        r.c = handler
        return j0_2(r, 1)
    }
}
