package app.result

import outcome.Outcome

/**
 * A failed result that contains a [userMessage] to be displayed to the user,
 * the [cause] of the exception, and an [errorCode].
 *
 * @property userMessage A human-readable message describing the error, suitable for display in the UI.
 * @property cause The underlying [Exception] that caused this failure.
 * @property errorCode The [ErrorCode] that identifies the specific error type.
 */
data class Failure(
    val userMessage: String,
    val cause: Exception,
    val errorCode: ErrorCode,
) : Outcome() {
    /**
     * The text starts with Error( rather than the class name Failure, listing the same three
     * fields in declared order.
     */
    override fun toString(): String =
        "Error(userMessage=$userMessage, cause=$cause, errorCode=$errorCode)"
}
