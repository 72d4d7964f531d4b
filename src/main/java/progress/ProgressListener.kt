package progress

/** Receives a running job's progress: percent done and what it is doing. */
fun interface ProgressListener {
    fun onProgress(progress: Int, message: String)
}
