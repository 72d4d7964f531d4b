/*
 * Zero-argument action that writes to one shared state holder, with the integer `kind` fixed at
 * construction choosing the write on every call: false, true, the negation of the current value,
 * or an empty string.
 */
package app.ui.compose3

import kotlin.jvm.internal.Lambda

/** 按 kind 将状态设为 false、设为 true、翻转，或清空为空字符串 */
internal class BooleanStateToggle(private val state: a1.g1_2, private val kind: Int) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Several kinds share a result, so adding a new kind only needs a branch when its write
        // differs. Any kind above 28 or below 0 falls to `else` and writes false.
        when (kind) {
            0, 1, 2, 3 -> state.value = java.lang.Boolean.FALSE
            4, 5 -> state.value = java.lang.Boolean.TRUE
            // The negation casts the current value to `Boolean`, so these kinds need the state to
            // hold a `Boolean` at call time. Kinds 23, 24 and 27 carry the same requirement.
            6, 7, 8, 9, 10, 11, 12, 13, 14 -> state.value = !(state.value as Boolean)
            15 -> state.value = java.lang.Boolean.FALSE
            16 -> state.value = java.lang.Boolean.TRUE
            17, 18 -> state.value = java.lang.Boolean.FALSE
            19 -> state.value = java.lang.Boolean.TRUE
            20 -> state.value = java.lang.Boolean.FALSE
            21 -> state.value = java.lang.Boolean.TRUE
            22 -> state.value = java.lang.Boolean.FALSE
            23, 24 -> state.value = !(state.value as Boolean)
            25 -> state.value = java.lang.Boolean.TRUE
            26 -> state.value = java.lang.Boolean.FALSE
            27 -> state.value = !(state.value as Boolean)
            // Kind 28 stores a `String`, so the holder used with this kind carries text rather
            // than a flag. The toggle kinds need a `Boolean` in it.
            28 -> state.value = ""
            else -> state.value = java.lang.Boolean.FALSE
        }
    }
}
