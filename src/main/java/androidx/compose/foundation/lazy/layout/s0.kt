/*
 * No-argument action that reads or rewrites MutableState s, chosen by r. Kinds 0 to 2 read the
 * stored function and return a result built from it. Kind 5 reloads a stored WebView, and the rest
 * toggle the state or set it to a fixed value, returning Unit.
 */
package androidx.compose.foundation.lazy.layout

import android.webkit.WebView
import com.brimevo.data.model.BgmPlayMode
import kotlin.jvm.internal.Lambda

/**
 * 无参 lambda：按 [r] 读取或改写状态 [s]。
 */
class s0(
    state: androidx.compose.runtime.MutableState<Any?>,
    actionKind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val r: Int = actionKind

    @JvmField
    val s: androidx.compose.runtime.MutableState<Any?> = state

    override fun invoke(): Any? {
        when (r) {
            0 -> {
                // 状态中保存的是一个 Function0，调用它
                val action = s.value as Function0<Any?>
                // The stored function's result is cast to o0_2?, so any other non-null type throws
                // here.
                return action.invoke() as o0_2?
            }
            1 -> {
                val action = s.value as Function1<Any?, Any?>
                return h0.g_2(action)
            }
            2 -> {
                val action = s.value as Function1<Any?, Any?>
                return i0.i_2(action)
            }
            3 -> { s.value = null; return Unit }
            4 -> { s.value = true; return Unit }
            5 -> {
                val wv: WebView? = s.value as WebView?
                wv?.reload()
                return Unit
            }
            6, 8, 11, 14, 17 -> {
                // The cast throws if the state holds null or a non-Boolean, so these kinds need a
                // Boolean already stored.
                val flipping = s.value as Boolean
                s.value = !flipping
                return Unit
            }
            7, 10, 13, 16, 19, 28 -> { s.value = false; return Unit }
            9 -> { s.value = bf.x_2.r; return Unit }
            12, 15, 18, 20, 21, 26 -> { s.value = true; return Unit }
            22 -> { s.value = null; return Unit }
            23 -> { s.value = BgmPlayMode.LOOP; return Unit }
            24 -> { s.value = BgmPlayMode.SEQUENTIAL; return Unit }
            25 -> { s.value = BgmPlayMode.SHUFFLE; return Unit }
            27 -> { s.value = false; return Unit }
            else -> {
                s.value = null
                return Unit
            }
        }
    }
}
