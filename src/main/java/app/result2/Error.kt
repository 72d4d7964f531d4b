/*
 * Failure case of ResultState, carrying only a message string.
 */
package app.result2

data class Error(val message: String) : ResultState()
