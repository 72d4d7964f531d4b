// Stand-in for Jetpack Compose foundation's pointer-type check of a draggable (which pointers may start a drag),
// under the name the project's code gives it.
package app.config

import androidx.compose.ui.input.pointer.PointerInputChange

fun interface PointerTypeFilter {
    fun accepts(change: PointerInputChange): Boolean
}
