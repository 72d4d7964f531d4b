/*
 * Starts a new FocusGainedTask coroutine in scope each time the reported focus state is focused,
 * passing state, null and a variant number derived from kind.
 */
package app.ui6

import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 獲得焦點時在 [scope] 中啟動 [FocusGainedTask]
 */
class FocusChangeListener(
    private val scope: CoroutineScope,
    private val state: k0.c_2,
    private val kind: Int,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Kinds 0 and 1 pass their own number and any other kind passes 2. Losing focus launches
        // nothing, and earlier launched tasks are not cancelled.
        when (kind) {
            0 -> {
                if (focusState.isFocused) {
                    scope.launch(block = FocusGainedTask(state, null, 0))
                }
            }
            1 -> {
                if (focusState.isFocused) {
                    scope.launch(block = FocusGainedTask(state, null, 1))
                }
            }
            else -> {
                if (focusState.isFocused) {
                    scope.launch(block = FocusGainedTask(state, null, 2))
                }
            }
        }
    }
}
