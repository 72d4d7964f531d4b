package app.result

/** Identifies the specific error type of a [Failure], which keeps it and prints it. */
data class ErrorCode(val code: Int)
