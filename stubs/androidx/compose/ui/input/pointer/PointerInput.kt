// Stand-in for Jetpack Compose (androidx.compose.ui.input.pointer): Modifier.pointerInput keeps its gesture block.
// Nothing sends pointer events; a harness click on a node with no other click handler runs the block with a
// PointerInputScope: a tap detector there (detectTapGestures) records its tap handler and the click fires it.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** One pointer's change in an event. */
class PointerInputChange(val id: Long, val position: Offset, val pressed: Boolean, val previousPosition: Offset = position, val previousPressed: Boolean = pressed) {
    var isConsumed: Boolean = false
        private set
    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope {
    val size: IntSize
    suspend fun awaitPointerEvent(): PointerEvent
}

/** The scope a gesture block runs in: its node's size and the tap handler a tap detector recorded. */
open class PointerInputScope(val size: IntSize = IntSize.Zero) {
    /** The tap handler recorded by detectTapGestures (fired by a harness click). */
    var tapHandler: ((Offset) -> Unit)? = null

    /**
     * The gesture block this scope runs, in the compiled call form (H of the minified pointer input node e2.f0_2,
     * MultiStateCoroutine 7): set by the modifier that runs it; empty until then.
     */
    @Suppress("UNCHECKED_CAST")
    var H: Function2<PointerInputScope, kotlin.coroutines.Continuation<Unit>, Any?> =
        emptyGestureBlock as Function2<PointerInputScope, kotlin.coroutines.Continuation<Unit>, Any?>

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
        val scope = object : AwaitPointerEventScope {
            override val size: IntSize get() = this@PointerInputScope.size
            override suspend fun awaitPointerEvent(): PointerEvent = kotlinx.coroutines.awaitCancellation()
        }
        return scope.block()
    }
}

private val emptyGestureBlock: suspend PointerInputScope.() -> Unit = {}

/** The modifier element of pointerInput: its keys and gesture block. */
class PointerInputModifier(val keys: List<Any?>, val block: suspend PointerInputScope.() -> Unit) : Modifier.Element {
    /**
     * Runs the block until it first waits for input, and returns the tap handler it recorded, if any (the block's
     * coroutine is cancelled after).
     */
    fun tapHandler(): ((Offset) -> Unit)? {
        val scope = PointerInputScope()
        @Suppress("UNCHECKED_CAST")
        scope.H = block as Function2<PointerInputScope, kotlin.coroutines.Continuation<Unit>, Any?>
        val coroutines = CoroutineScope(Dispatchers.Unconfined)
        coroutines.launch(start = CoroutineStart.UNDISPATCHED) { scope.block() }
        coroutines.cancel()
        return scope.tapHandler
    }
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(PointerInputModifier(listOf(key1), block))

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(PointerInputModifier(listOf(key1, key2), block))

fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(PointerInputModifier(keys.toList(), block))
