// Stand-in for a minified merged suspend lambda (ae.i_2), kind 26: the window recomposer's watcher that hands
// every new animator duration scale to the frame clock's scale.
package ae

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

class i_2(
    private val durationScale: StateFlow<Float>,
    private val clock: l2.r1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        durationScale.collect { clock.r.e(it) }
    }
}
