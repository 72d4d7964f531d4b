/*
 * Records one download log line with its message, type and creation time. Equality and hashing
 * include the timestamp, so the same text logged in different milliseconds compares unequal.
 */
package app.ui.compose3

class DownloadLogEntry(
    val message: String,
    val type: DownloadLogType
) {
    val timestamp: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is DownloadLogEntry) { return false }
        if (timestamp != other.timestamp) { return false }
        if (message != other.message) { return false }
        if (type != other.type) { return false }

        return true
    }

    override fun hashCode(): Int {
        // Folds the 64-bit timestamp into an Int by xoring its high and low halves before mixing
        // in the message.
        val result = p0.w_2.c((timestamp xor (timestamp ushr 32)).toInt() * 31, 31, message)
        return type.hashCode() + result
    }

    override fun toString(): String {
        return "DownloadLogEntry(timestamp=$timestamp, message=$message, type=$type)"
    }
}
