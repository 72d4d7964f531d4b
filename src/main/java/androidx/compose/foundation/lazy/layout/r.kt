/*
 * Answers a() by passing whatever holder b contains at call time, together with index c, to a.d.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Ref

/**
 * 以 [b] 当前持有的值和 [c] 调用 [a] 的判定。
 */
class r(
    owner: s_2,
    holder: Ref.ObjectRef<o_2>,
    index: Int
) : i2.d_2 {
    @JvmField
    val a: s_2 = owner

    @JvmField
    val b: Ref.ObjectRef<o_2> = holder

    @JvmField
    val c: Int = index

    override fun a(): Boolean {
        val current = b.element
        val index = this.c
        return a.d(current, index)
    }
}
