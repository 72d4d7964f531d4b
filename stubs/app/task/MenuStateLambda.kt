// Stand-in for Jetpack Compose foundation's context-menu opener under an invented name (app.task.MenuStateLambda,
// kind 11): opens the menu's state at the pressed position.
package app.task

import androidx.compose.ui.geometry.Offset
import app.ui.compose.ContextMenuState
import app.ui.compose.Open

class MenuStateLambda(private val state: ContextMenuState, @Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        state.status.value = Open(position as Offset)
        return Unit
    }
}
