/*
 * Python preview error state that carries a message string.
 */
package app.console

data class Error(val message: String) : PyPreviewState()
