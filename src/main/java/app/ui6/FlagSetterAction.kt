/*
 * Writes one value into the captured MutableState each time it is invoked, with caseIndex choosing
 * the value, and always returns Unit. Cases 0–23 store fixed Booleans, 24 flips the current
 * Boolean, and 25–28 store toolbar orientation or sidebar position constants. Any other index
 * stores the negation of a0_2.l(state).
 */
package app.ui6

import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.SidebarPosition
import com.brimevo.core.extension.ToolbarOrientation
import kotlin.jvm.internal.Lambda

/**
 * state is typed Any? because the cases store Booleans and enum constants alike. The caller must
 * pair each index with a state of the matching type.
 */
class FlagSetterAction(val state: MutableState<Any?>, val caseIndex: Int) : Lambda<Any?>(0),
        Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
        0 -> state.value = false
        1 -> state.value = true
        2 -> state.value = false
        3 -> state.value = true
        4 -> state.value = false
        5 -> state.value = true
        6 -> state.value = true
        7 -> state.value = true
        8 -> state.value = true
        9 -> state.value = true
        10 -> state.value = true
        11 -> state.value = true
        12 -> state.value = true
        13 -> state.value = true
        14 -> state.value = false
        15 -> state.value = false
        16 -> state.value = false
        17 -> state.value = false
        18 -> state.value = false
        19 -> state.value = false
        20 -> state.value = false
        21 -> state.value = false
        22 -> state.value = false
        23 -> state.value = false
        // Fails with an exception if the state holds null or a non-Boolean value.
        24 -> state.value = !(state.value as Boolean)
        25 -> state.value = ToolbarOrientation.HORIZONTAL
        26 -> state.value = ToolbarOrientation.VERTICAL
        27 -> state.value = SidebarPosition.LEFT
        28 -> state.value = SidebarPosition.RIGHT
        else -> state.value = !com.google.android.gms.internal.play_billing.a0_2.l(state)
        }
        return Unit
    }

}
