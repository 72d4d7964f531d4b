// Stand-in for kotlinx.coroutines internals (CompletedExceptionally: a job's failed final state).
package app.task

/** A failed final state: the failure and whether it was handled. */
class FailedState(@JvmField val cause: Throwable, @JvmField val handled: Boolean)
