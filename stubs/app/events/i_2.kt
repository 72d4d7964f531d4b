// Stand-in for Jetpack Compose foundation (the mouse selection gesture of a text, named app.events.i_2 by its
// caller; kind 27): it waits for mouse events on the PointerInputScope; the stand-in sends none, so it waits until
// cancelled.
package app.events

import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.text.v0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

class i_2(
    private val pointerScope: PointerInputScope,
    private val observer: v0,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}
