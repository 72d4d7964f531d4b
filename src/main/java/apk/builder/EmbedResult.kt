package apk.builder

/**
 * Outcome of embedding items into the APK.
 */
data class EmbedResult(
    val success: Boolean,
    val itemCount: Int,
    val message: String
) {
    /**
     * Combines fields in declaration order with multiplier 31, consistent with equality on all
     * three fields.
     */
    override fun hashCode(): Int = (java.lang.Boolean.hashCode(this.success) * 31 + java.lang.Integer.hashCode(this.itemCount)) * 31 + this.message.hashCode()

    override fun toString(): String = "EmbedResult(success=" + this.success + ", itemCount=" + this.itemCount + ", message=" + this.message + ")"
}
