package app.ui.screen

import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

/** A script's result (evaluateJavascript) put into [state]; StateCallbacks' last kind builds it. */
class StateValueCallback(val state: MutableState<Any?>, val kind: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        state.value = value
    }
}
