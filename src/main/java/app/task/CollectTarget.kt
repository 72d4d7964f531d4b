package app.task

/** Where [collectFlowJob] hands each collected value. */
fun interface CollectTarget {
    suspend fun accept(value: Any?)
}
