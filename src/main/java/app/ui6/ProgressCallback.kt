package app.ui6

/** A job's progress handler: percent done and the step's message (as cloner.ProgressForwarder and ProgressListener take it). */
typealias ProgressCallback = (Int, String) -> Unit
