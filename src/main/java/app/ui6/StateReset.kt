/*
 * Runs one of a fixed set of zero-argument handlers, chosen by caseIndex, that each overwrite a
 * single MutableState with a constant and return Unit.
 */
package app.ui6

import a1.g1_2
import app.task2.FilterScope
import kotlin.jvm.functions.Function0 as a_2
import kotlin.jvm.internal.Lambda

/** Click handlers that each write a fixed value into [stateHolder]; [caseIndex] selects which one. */
internal class StateReset(
    private val stateHolder: androidx.compose.runtime.MutableState<Any?>,
    private val caseIndex: Int
) : Lambda<Any?>(0), a_2<Any?> {
    override fun invoke(): Any? {
        val a = Unit
        val s = stateHolder
        // Many indices write the same constant, since each instance owns a different holder; any
        // index outside 0 to 28 falls to the else branch and writes true.
        when (caseIndex) {
            0 -> s.value = false
            1 -> s.value = null
            2 -> s.value = true
            3 -> s.value = false
            4 -> s.value = true
            5 -> s.value = false
            6 -> s.value = null
            // Indices 7 and 15 write an empty string and 1, 6, 26 and 27 write null, so readers of
            // those holders must accept these values.
            7 -> s.value = ""
            8 -> s.value = FilterScope.USER
            9 -> s.value = FilterScope.SYSTEM
            10 -> s.value = FilterScope.ALL
            11 -> s.value = true
            12 -> s.value = true
            13 -> s.value = false
            14 -> s.value = false
            15 -> s.value = ""
            16 -> s.value = true
            // Indices 17 and 18 write through FormStates.setToggleValue instead of setValue.
            17 -> FormStates.setToggleValue(s, true)
            18 -> FormStates.setToggleValue(s, false)
            19 -> s.value = false
            20 -> s.value = false
            21 -> s.value = false
            22 -> s.value = false
            23 -> s.value = false
            24 -> s.value = false
            25 -> s.value = false
            26 -> s.value = null
            27 -> s.value = null
            28 -> s.value = false
            else -> s.value = true
        }
        return a
    }
}
