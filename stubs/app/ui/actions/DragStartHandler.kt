// Stand-in for Jetpack Compose foundation's drag start callback (onDragStart: the position the drag starts at),
// under the name the project's code gives it.
package app.ui.actions

import androidx.compose.ui.geometry.Offset

fun interface DragStartHandler {
    fun onStart(position: Offset)
}
