// Stand-in for Jetpack Compose foundation (minified ContextMenuState.Status as l_2, its Closed state as j with the
// instance a): the states a context menu's state holds.
package app.ui.compose

sealed class l_2

class j private constructor() : l_2() {
    override fun toString() = "Closed"

    companion object {
        @JvmField
        val a = j()
    }
}
