/*
 * Runs one of several click actions on a cloud view model, chosen by the integer variant given at
 * construction. Variants 0 and 1 read the entered code from the shared state and pass it to the
 * view model. Variant 2 and every other value write false into that state and reset the view
 * model.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.community3.activationCode
import app.community3.IdleMarker
import com.brimevo.ui.viewmodel.CloudViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/** Actions on the entered code; the default variant clears the flag and resets the view model. */
class CloudCodeAction(
    val viewModel: CloudViewModel,
    val codeState: MutableState<Any?>,
    val oneHttpClientIo: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (this.oneHttpClientIo != 2) {
            if (this.oneHttpClientIo != 1) {
                if (this.oneHttpClientIo != 0) {
                    this.codeState.value = false
                    viewModel.reset()
                } else {
                    // The cast throws if the state holds anything but a String, null included.
                    val code: String = this.codeState.value as String
                    val state = viewModel.stateMutable
                    // Start only when no request is already running
                    if (state.value !is IdleMarker) {
                        // The marker is written before launching, so another invoke made before
                        // the state changes again sees the marker and starts no second activation.
                        state.value = IdleMarker
                        viewModel.viewModelScope.launch { viewModel.activationCode(code) }
                    }
                }
            } else {
                val code: String = this.codeState.value as String
                viewModel.submitCode(code)
            }
        } else {
            this.codeState.value = false
            viewModel.reset()
        }
    }
}
