// Stand-in for Play services' TaskCompletionSource (minified here as app.taskresult.CompletionSource): completes once.
package app.taskresult

class CompletionSource {
    @JvmField var isComplete = false
    @JvmField var result: Any? = null

    fun complete(value: Any?) {
        check(!isComplete) { "Task is already complete" }
        result = value; isComplete = true
    }
}
