// Stand-in for Jetpack Compose foundation's MutatorMutex.mutate body (minified a1.u2_2): makes a mutator of the
// caller's job with [priority] current (cancelling the one it interrupts, or failing against a higher one) and
// runs [block] under the mutex, then clears itself if still current.
package a1

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class u2_2(
    private val priority: MutatePriority,
    private val mutex: MutatorMutex,
    private val block: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutator = MutatorMutex.Mutator(priority, scope.coroutineContext[Job]!!)
        MutatorMutex.a(mutex, mutator)
        return mutex.b.withLock {
            try {
                block()
            } finally {
                mutex.a.compareAndSet(mutator, null)
            }
        }
    }
}
