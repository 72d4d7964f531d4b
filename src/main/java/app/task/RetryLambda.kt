package app.task

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector [collectFlowJob] builds: hands each value to [target], trying up to [attempts] times when the target
 * fails; the last failure is thrown.
 */
class RetryLambda(private val target: CollectTarget, private val attempts: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        var tried = 0
        while (true) {
            try {
                target.accept(value)
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (++tried >= attempts) throw e
            }
        }
    }
}
