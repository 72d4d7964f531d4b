package apk.builder

/**
 * URL pattern match rule, optionally a regex or an exclusion.
 */
data class EmbeddedUrlMatchRule(
    val pattern: String,
    val isRegex: Boolean,
    val exclude: Boolean
) {
    /**
     * Combines fields in declaration order with multiplier 31, consistent with equality on all
     * fields.
     */
    override fun hashCode(): Int = (this.pattern.hashCode() * 31 + java.lang.Boolean.hashCode(this.isRegex)) * 31 + java.lang.Boolean.hashCode(this.exclude)

    override fun toString(): String = "EmbeddedUrlMatchRule(pattern=" + this.pattern + ", isRegex=" + this.isRegex + ", exclude=" + this.exclude + ")"
}
