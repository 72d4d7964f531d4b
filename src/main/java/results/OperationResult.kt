package results

/** The outcome of an operation a dialog reports: whether it worked, and the message to show. */
class OperationResult(val success: Boolean, val message: String)
