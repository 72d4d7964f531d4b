package app.ui.components

import androidx.compose.runtime.MutableState

/** A build-mode radio row's click (kind 1, the one `BuildInfoContent` builds): the row's [mode] becomes the selection. */
class ModeSelectAction(private val mode: Any?, private val selectedState: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selectedState as MutableState<Any?>).value = mode
    }
}
