// Stand-in for Jetpack Compose foundation (minified ContextMenuState.Status as l_2, its Closed state as j with the
// instance a, Open at a position): the states a context menu's state holds.
package app.ui.compose

sealed class l_2

/** Open: the menu shows at [offset]. */
class Open(val offset: androidx.compose.ui.geometry.Offset) : l_2() {
    override fun toString() = "Open($offset)"
}

class j private constructor() : l_2() {
    override fun toString() = "Closed"

    companion object {
        @JvmField
        val a = j()
    }
}
