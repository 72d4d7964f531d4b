/*
 * One syntax problem with its position, type and severity.
 */
package app.ai.agent

public data class SyntaxError(val type: String, val message: String, val line: Int, val column: Int, val severity: Severity) {

    /**
     * Returns a new instance differing only in line.
     */
    public fun withLine(line: Int): SyntaxError {
        return SyntaxError(this.type, this.message, line, this.column, this.severity)
    }
}
