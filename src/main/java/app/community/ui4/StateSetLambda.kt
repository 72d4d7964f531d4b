/*
 * Most kinds write into state, while kind 4 and every kind outside 0 to 5 return a
 * DisposeEffectResult wrapping state.
 */
package app.community.ui4

import kotlin.jvm.internal.Lambda
import screens.DisposeEffectResult

/**
 * state を更新するラムダ（`{ x -> state.value = x }` など）と、
 * DisposableEffect の結果を返すラムダをまとめたもの。
 */
internal class StateSetLambda(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The argument only has to be a Number; false is stored whatever its value, as in kinds 1
        // and 3.
        0 -> { (p1 as Number).toFloat(); state.value = false; Unit }
        1 -> { (p1 as Number).toFloat(); state.value = false; Unit }
        2 -> { state.value = p1 as String; Unit }
        3 -> { (p1 as Number).toFloat(); state.value = false; Unit }
        4 -> { p1 as a1.m0_2; DisposeEffectResult(state, 6) }
        5 -> { state.value = p1 as String; Unit }
        else -> { p1 as a1.m0_2; DisposeEffectResult(state, 7) }
    }
}
