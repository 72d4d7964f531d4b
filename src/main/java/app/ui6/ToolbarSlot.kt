/*
 * Fills a toolbar slot in one of two modes that share a controller and an expandedState holder.
 * Mode 0 emits two icon buttons: one toggles through a StateUpdater over expandedState, and one
 * calls the controller through CallbackInvoker. Mode 1 emits a flat floating button whose handler
 * gets both the controller and the state. Every handler is wrapped in remember, so recomposition
 * reuses it instead of building a new one.
 */
package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.RouteArgAction
import app.ui6.StateUpdater as StateUpdateAction

/** Mode 0: top bar action buttons; mode 1: floating button shown inside an animated visibility. */
internal class ToolbarSlot : Function3<Any?, Composer, Int, Unit> {

    private val controller: RouteArgAction
    private val expandedState: MutableState<Boolean>
    private val mode: Int

    constructor(controller: RouteArgAction, expandedState: MutableState<Boolean>, mode: Int) {
        this.controller = controller
        this.expandedState = expandedState
        this.mode = mode
    }

    @Composable
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // With no key, this keeps the expandedState holder from first composition; a later
                // instance holding a different state at this spot is not picked up.
                val onToggle = remember { StateUpdateAction(this.expandedState, 28) }
                IconButton(onClick = onToggle, content = SelectedColor.expandToggleIcon)
                // Keyed on the controller, so a new controller object rebuilds the handler.
                val onAction = remember(this.controller) { CallbackInvoker(this.controller, 0) }
                IconButton(onClick = onAction, content = SelectedColor.controllerActionIcon)
            }
            else -> {
                val containerColor = MaterialTheme.colorScheme.tertiaryContainer
                // The 12dp bottom padding lifts the button off the lower edge of its container.
                val modifier = Modifier.padding(bottom = 12.dp)
                // All four elevations (default, pressed, focused, hovered) are 0dp, so the button
                // stays flat in every interaction state.
                val elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp)
                // Keyed only on the controller, so the expandedState captured at first composition
                // stays until the controller changes.
                val onClick = remember(this.controller) { CallbackLambda(6, this.controller, this.expandedState) }
                FloatingActionButton(onClick = onClick, modifier = modifier, containerColor = containerColor, elevation = elevation, content = SelectedColor.floatingButtonIcon)
            }
        }
    }
}
