// Stand-in for a minified Jetpack Compose foundation callback class (r0.s_2) of the selection container: kind 4 keeps
// the container's layout coordinates (onGloballyPositioned), 5 its focus (onFocusChanged: a lost focus ends the
// selection), 6 the touch mode, 7 its key events (onKeyEvent: none handled, as no selection is made; false).
package r0

import androidx.compose.ui.focus.FocusState

class s_2(private val manager: i0_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        4 -> manager.coordinates = arg
        5 -> {
            manager.hasFocus = (arg as FocusState).hasFocus
            if (!manager.hasFocus) manager.onRelease()
            Unit
        }
        6 -> manager.isInTouchMode = arg as Boolean
        else -> false
    }
}
