// Stand-in for Play services datatransport (SafeLoggingExecutor, named ExecutorWrapper by its caller): runs each task
// on the executor it wraps, logging what a task throws instead of losing the thread.
package app.display

import java.util.concurrent.Executor

class ExecutorWrapper(private val executor: Executor) : Executor {
    override fun execute(command: Runnable) {
        executor.execute {
            try {
                command.run()
            } catch (e: Exception) {
                android.util.Log.e("Executor", "Background execution failure.", e)
            }
        }
    }
}
