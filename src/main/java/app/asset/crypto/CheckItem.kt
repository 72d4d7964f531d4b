/*
 * Holds one named check result with its message and pass flag, compared by value over all three
 * fields.
 */
package app.asset.crypto

class CheckItem(
    val name: String,
    val message: String,
    val passed: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckItem) return false
        if (name != other.name) return false
        if (passed != other.passed) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Combines the name, passed and message hashes with multiplier 31, covering the same fields
     * equals compares.
     */
    override fun hashCode(): Int = (name.hashCode() * 31 + passed.hashCode()) * 31 + message.hashCode()

    override fun toString(): String = "CheckItem(name=$name, passed=$passed, message=$message)"
}
