package app.ui.compose

/** Compiled-form group steps the AI coding screen's sheets use (`DetailScreenContent`). */
object GroupHelpers {
    /** Ends the current group (a node when [isNode]), starts the replace group [key] and reads [state]'s value. */
    @JvmStatic
    fun nextGroupValue(composer: a1.r, isNode: Boolean, key: Int, state: androidx.compose.runtime.State<*>): Any? {
        composer.p(isNode)
        composer.V(key)
        return state.value
    }

    /** Ends one group per flag, in order (a node where the flag is true). */
    @JvmStatic
    fun endGroups(composer: a1.r, vararg isNode: Boolean) {
        isNode.forEach { composer.p(it) }
    }
}
