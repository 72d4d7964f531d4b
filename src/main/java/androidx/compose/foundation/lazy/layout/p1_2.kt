/*
 * Invoked once per g_2 interval, it clips the interval to the window r..s. For each index left, it
 * writes the same key both through t.f and into u's array, so the two stay in step.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Lambda

/**
 * key 映射 lambda。
 *
 * 对区间与 [r]..[s] 重叠的每个 index：区间提供 key 时用其结果，否则用 DefaultLazyKey(index)；
 * 结果写入 [t]，并存入 [u] 的 key 数组。
 */
class p1_2(
    startIndex: Int,
    endIndex: Int,
    keyStates: x.z_2,
    keyArray: androidx.appcompat.widget.b0_2
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val r: Int = startIndex

    @JvmField
    val s: Int = endIndex

    @JvmField
    val t: x.z_2 = keyStates

    @JvmField
    val u: androidx.appcompat.widget.b0_2 = keyArray

    override fun invoke(p1: Any?): Any? {
        val interval = p1 as g_2
        val intervalKey = interval.c.getKey()
        val offset = interval.a
        // start = max(startIndex, offset), end = min(endIndex, offset + count - 1)
        val start = kotlin.math.max(r, offset)
        // For r = 5, s = 12, offset 10 and count 4: start = 10 and end = min(12, 13) = 12. Indices
        // 10 to 12 are filled, and the key lambda sees local positions 0 to 2.
        val end = kotlin.math.min(s, interval.b + offset - 1)
        if (start <= end) {
            var i = start
            while (true) {
                val userKey = intervalKey?.invoke(i - offset)
                // The fallback DefaultLazyKey takes the absolute index i, not the interval-local
                // position.
                val finalKey: Any = userKey ?: DefaultLazyKey(i)
                t.f(i, finalKey)
                val keys = this.u
                (keys.u as Array<Any?>)[i - keys.s] = finalKey
                // Breaking on i == end before incrementing lets end be Int.MAX_VALUE without i
                // overflowing.
                if (i == end) break
                i++
            }
        }
        return Unit
    }
}
