package app.ui.actions

/** Receives each value of the flow that ShortcutCoroutine kind 22 collects under a mutation (guess: one value at a time). */
fun interface ItemHandler {
    fun handle(value: Any?)
}
