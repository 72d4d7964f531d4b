// Stand-ins for Jetpack Compose foundation's bring-into-view pieces under invented names (k0): BringIntoViewParent
// (bringChildIntoView, also in the compiled call form), BringIntoViewNode (a modifier node that answers to the parents'
// traversal key when it is a parent itself) and DefaultBringIntoViewParent (the window-level parent used when no
// scrolling parent is found: it keeps the last rectangle asked for, in the child's coordinates; the harness has no
// window to scroll).
package k0

import app.config.BoundsProvider
import androidx.compose.ui.geometry.Rect
import m1.ModifierNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun interface BringIntoViewParent {
    suspend fun bringChildIntoView(childCoordinates: i2.r, boundsProvider: BoundsProvider)
}

/** bringChildIntoView(coordinates, bounds) with the caller's continuation. */
fun BringIntoViewParent.bringChildIntoView(childCoordinates: i2.r, boundsProvider: BoundsProvider, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { bringChildIntoView(childCoordinates, boundsProvider) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}

open class BringIntoViewNode : ModifierNode() {
    override val traverseKey: Any? get() = if (this is BringIntoViewParent) TraverseKey else null

    companion object {
        val TraverseKey = Any()
    }
}

class DefaultBringIntoViewParent(@Suppress("unused") private val node: ModifierNode) : BringIntoViewParent {
    var lastRequest: Rect? = null
        private set

    override suspend fun bringChildIntoView(childCoordinates: i2.r, boundsProvider: BoundsProvider) {
        lastRequest = boundsProvider.bounds()
    }
}
