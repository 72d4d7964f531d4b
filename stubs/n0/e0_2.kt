// Stand-in for Jetpack Compose foundation (minified n0.e0_2, the touch selection gesture of a text): run on a
// PointerInputScope, it hands a press's position to the text drag observer (n0.y0_2.e). Kind 0 only.
package n0

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class e0_2(
    private val pointerScope: PointerInputScope,
    private val observer: y0_2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pointerScope.tapHandler = { observer.e(it) }
    }
}
