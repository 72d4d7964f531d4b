/*
 * Int callback wrapper that sets visibleState to false and then forwards the received value to
 * callback. Both kind branches do the same. Because the reset comes first, the callback already
 * sees the state hidden.
 */
package app.community.ui4

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ResetAndInvokeLambda(val kind: Int, val visibleState: MutableState<Boolean>, val callback: (Int) -> Unit) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(invoke: Int) {
        when (kind) {
            0 -> {
                visibleState.value = false
                callback(invoke)
            }
            else -> {
                visibleState.value = false
                callback(invoke)
            }
        }
    }
}
