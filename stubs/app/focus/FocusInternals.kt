// Stand-in for Jetpack Compose ui focus internals as DispatchLambda2 kind 9 uses them: a focus target node and
// its state, the search option, and the moves (tryMove: a focused target hands focus on in the direction, null
// when it has no say; moveWith: an unfocused target takes focus). The stand-in keeps focus as a flag a target.
package app.focus

import app.modifier.ChainNode

class FocusState(@JvmField var hasFocus: Boolean)

open class FocusTarget : ChainNode(0x400) {
    @JvmField
    val state = FocusState(false)

    fun focusState(): FocusState = state
}

enum class FocusSearchOption { DEFAULT }

object FocusOps {
    /** A focused target gives up focus for a move in [direction] (7: exit); null when it was not focused. */
    @JvmStatic
    fun tryMove(target: FocusTarget, direction: Int): Boolean? {
        if (!target.state.hasFocus) return null
        target.state.hasFocus = false
        return true
    }

    /** An unfocused target takes focus. */
    @JvmStatic
    fun moveWith(target: FocusTarget, direction: Int, option: FocusSearchOption): Boolean {
        target.state.hasFocus = true
        return true
    }
}
