package app.ui6

import a1.g1_2
import app.kotlin.q_2
import app.task2.FilterScope
import of.a_2
import kotlin.jvm.internal.Lambda

/** Click handlers that each write a fixed value into [stateHolder]; [caseIndex] selects which one. */
internal class StateReset(
    private val stateHolder: androidx.compose.runtime.MutableState<Any?>,
    private val caseIndex: Int
) : Lambda<Any?>(0), a_2<Any?> {
    /**
     * Each index writes a constant, so repeating a click leaves the same state.
     */
    override fun invoke(): Any? {
        val a = q_2.a
        val s = stateHolder
        // Any index outside 0..28, negative ones included, falls to the last branch and writes
        // true.
        when (caseIndex) {
            0 -> s.setValue(false)
            1 -> s.setValue(null)
            2 -> s.setValue(true)
            3 -> s.setValue(false)
            4 -> s.setValue(true)
            5 -> s.setValue(false)
            6 -> s.setValue(null)
            // Indices 7 and 15 clear to an empty string, not null.
            7 -> s.setValue("")
            8 -> s.setValue(FilterScope.USER)
            9 -> s.setValue(FilterScope.SYSTEM)
            10 -> s.setValue(FilterScope.ALL)
            11 -> s.setValue(true)
            12 -> s.setValue(true)
            13 -> s.setValue(false)
            14 -> s.setValue(false)
            15 -> s.setValue("")
            16 -> s.setValue(true)
            // Indices 17 and 18 write through AppStoreScreens.setToggleValue instead of setValue.
            17 -> AppStoreScreens.setToggleValue(s, true)
            18 -> AppStoreScreens.setToggleValue(s, false)
            19 -> s.setValue(false)
            20 -> s.setValue(false)
            21 -> s.setValue(false)
            22 -> s.setValue(false)
            23 -> s.setValue(false)
            24 -> s.setValue(false)
            25 -> s.setValue(false)
            26 -> s.setValue(null)
            27 -> s.setValue(null)
            28 -> s.setValue(false)
            else -> s.setValue(true)
        }
        return a
    }
}
