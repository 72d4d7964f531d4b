package app.task

import kotlinx.coroutines.flow.Flow

/** Collects [flow] with a [RetryLambda] built for [callback]; [mode] picks the collector kind. */
internal suspend fun collectFlowJob(
    flow: Flow<Any?>,
    callback: CollectTarget,
    mode: Int
) {
    // Mode 0 builds the collector with 1, and any other mode builds it with 3.
    val collector = RetryLambda(callback, if (mode == 0) 1 else 3)
    flow.collect(collector)
}
