/*
 * Wraps one of two submit callbacks as a no-argument action. Which constructor builds it sets
 * mode, and mode decides how the code and error states are handed on.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

class ActivationSubmitAction private constructor(
    private val mode: Int,
    private val callback: Any,
    private val codeState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Mode 0 passes the code and the error-state value to the two-argument callback with no
     * checks. The error value is cast to a list.
     */
    constructor(
        callback: (String, List<*>) -> Unit,
        codeState: MutableState<Any?>,
        errorState: MutableState<Any?>,
    ) : this(0, callback, codeState, errorState)

    constructor(
        callback: (String) -> Unit,
        codeState: MutableState<Any?>,
        errorState: MutableState<Any?>,
    ) : this(1, callback, codeState, errorState)

    override fun invoke() {
        when (mode) {
            0 -> {
                (callback as (String, List<*>) -> Unit).invoke(
                    codeState.value as String,
                    errorState.value as List<*>,
                )
            }
            else -> {
                // A code of only spaces, such as "  ", counts as blank. In that case the error
                // state gets the prompt text and the callback is not called.
                if ((codeState.value as String).isBlank()) {
                    errorState.value = Strings.pleaseEnterActivationCode
                } else {
                    (callback as (String) -> Unit).invoke(codeState.value as String)
                }
            }
        }
    }
}
