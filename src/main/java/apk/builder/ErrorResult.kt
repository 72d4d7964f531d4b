/*
 * Carries a build failure's message as a BuildResult subclass.
 */
package apk.builder

/** Build error result. */
data class ErrorResult(
    val message: String
) : BuildResult() {
    override fun toString(): String = "Error(message=$message)"
}
