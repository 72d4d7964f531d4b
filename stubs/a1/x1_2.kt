// Stand-in for a minified Compose runtime suspend lambda (a1.x1_2), kind 0: the recomposer's run loop
// (runRecomposeAndApplyChanges). The stand-in composer recomposes on its own, so the loop only lasts until it is
// cancelled, as the real one does.
package a1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

class x1_2(
    @JvmField val recomposer: a2_2,
    @JvmField val recompose: z1_2,
    @JvmField val frameClock: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}
