/*
 * Click action that makes the stored position the selected one and then sets confirmed back to
 * false.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.UiPosition

class UiPositionResetAction(
    val position: UiPosition,
    val selectedState: MutableState<UiPosition>,
    val confirmed: MutableState<Boolean>,
    val mode: Int
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        selectedState.value = position
        confirmed.value = false
    }
}
