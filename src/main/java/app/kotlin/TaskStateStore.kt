package app.kotlin

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The shared task state that `MultiStateCoroutine` case 10 follows (latest value first): each new value runs the
 * observing task again. Guess from that one reader: no file writes it, so it holds null until something does.
 */
object TaskStateStore {
    @JvmField
    val state = MutableStateFlow<Any?>(null)
}
