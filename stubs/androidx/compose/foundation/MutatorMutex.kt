// Stand-in for Jetpack Compose foundation's MutatorMutex (androidx.compose.foundation.MutatorMutex), under the
// minified member names its compiled callers use: [a] the current mutator, [b] the lock, companion [a] the
// take-over step (a mutator of the same or higher priority cancels the running one; a lower one is refused);
// mutateWith runs one mutation through them.
package androidx.compose.foundation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutatorMutex {
    @JvmField val a = AtomicReference<Mutator?>(null)
    @JvmField val b = Mutex()

    /** The current mutator ([a]) and the mutex the mutations run under ([b]), under their plain names. */
    val currentOwner: AtomicReference<Mutator?> get() = a
    val mutex: Mutex get() = b

    /**
     * Runs [block] on [receiver] as the current mutator at [priority] (taking over from a mutation it may interrupt),
     * one mutation at a time.
     */
    suspend fun <T, R> mutateWith(receiver: T, priority: MutatePriority = MutatePriority.Default, block: suspend T.() -> R): R =
        kotlinx.coroutines.coroutineScope {
            val mutator = Mutator(priority, coroutineContext[Job]!!)
            a(this@MutatorMutex, mutator)
            b.withLock {
                try {
                    receiver.block()
                } finally {
                    a.compareAndSet(mutator, null)
                }
            }
        }

    /** One mutation: its [priority] and the [job] that runs it. */
    class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job) {
        /** A mutator of [job] at the default priority. */
        constructor(job: Job) : this(MutatePriority.Default, job)

        fun canInterrupt(other: Mutator) = priority >= other.priority
        fun cancel() = job.cancel(kotlinx.coroutines.CancellationException("Mutation interrupted"))
    }

    companion object {
        /** Makes [mutator] the current one of [mutex], cancelling the one it interrupts. */
        @JvmStatic
        fun a(mutex: MutatorMutex, mutator: Mutator) {
            while (true) {
                val old = mutex.a.get()
                if (old == null || mutator.canInterrupt(old)) {
                    if (mutex.a.compareAndSet(old, mutator)) {
                        old?.cancel()
                        return
                    }
                } else {
                    throw kotlinx.coroutines.CancellationException("Current mutation had a higher priority")
                }
            }
        }
    }
}
