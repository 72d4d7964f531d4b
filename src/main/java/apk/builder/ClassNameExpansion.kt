/*
 * Pairs a string's original and expanded value with its position indices.
 */
package apk.builder

data class ClassNameExpansion(
    val chunkIndex: Int,
    val attrIndex: Int,
    val attrOffset: Int,
    val originalStringIndex: Int,
    val originalValue: String?,
    val expandedValue: String
)
