// Stand-in for Jetpack Compose foundation's context-menu item actions of the selection container (ConfigCheckLambda:
// 0 copy, 1 select all, on the SelectionManager r0.i0_2) and of a text field (EditorLambda: 0 cut, 1 copy, 2 paste,
// 3 select all, on the field's selection manager Navigator). Each closes the menu after acting.
package app.ui.text

import app.ui.compose.ContextMenuState

class ConfigCheckLambda(private val menuState: ContextMenuState, private val manager: r0.i0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) manager.copy() else manager.selectAll()
        menuState.status.value = app.ui.compose.j.a
    }
}

class EditorLambda(private val menuState: ContextMenuState, private val manager: Navigator, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> manager.cut()
            1 -> manager.copy()
            2 -> manager.paste()
            else -> manager.selectAll()
        }
        menuState.status.value = app.ui.compose.j.a
    }
}
