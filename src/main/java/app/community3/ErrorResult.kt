/*
 * A SyncBase value that carries a failure message; equality and hashing depend only on that
 * message, and toString prints it.
 */
package app.community3

class ErrorResult(val message: String) : SyncBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Error(message=$message)"
    }
}
