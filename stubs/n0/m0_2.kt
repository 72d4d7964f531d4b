// Stand-in for Jetpack Compose foundation (minified n0.m0_2, merged text field composables and helpers): h is the
// cursor handle of a text field's selection manager. Handles are drawn only, and the stand-in draws nothing, so it
// emits no node. l(keyCode, event) = whether a key event is for that Android key code; m(children, ready) = the inline
// children to place (pairs of placeable and offset getter), none (null) while the text layout is not ready.
package n0

import androidx.compose.runtime.Composable

object m0_2 {
    /** d(manager, content) = the selection container's inner part (its content inside the manager's selection
     *  handles, which draw nothing here): the content composed. */
    @JvmStatic
    fun d(manager: r0.v0?, content: i1.c_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.ui.node.runContent(content, composer)
    }

    /** f(modifier, manager, content) = SelectionContainer: a "SelectionContainer" node around the content. */
    @JvmStatic
    fun f(modifier: androidx.compose.ui.Modifier?, manager: r0.v0?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.compiledNode(composer, "SelectionContainer", modifier, {}) {
            androidx.compose.ui.node.runContent(content, composer)
        }

    @JvmStatic
    @Composable
    fun h(manager: r0.v0) {
    }

    /** n = startInputSession: the focused field's session starts on the service; j = endInputSession. */
    @JvmStatic
    fun n(service: z2.d0_2, state: q0_2, value: Any?, imeOptions: z2.m_2, offsetMapping: Any?) {
        service.startInput(value, imeOptions)
        state.inputSession = service
    }

    @JvmStatic
    fun j(state: q0_2) {
        state.inputSession?.stopInput()
        state.inputSession = null
    }

    @JvmStatic
    fun l(keyCode: Int, event: android.view.KeyEvent): Boolean = event.keyCode == keyCode

    @JvmStatic
    fun m(children: List<*>, ready: () -> Any?): List<af.i_2<*, *>>? =
        if (ready() == true) children.map { it as af.i_2<*, *> } else null
}
