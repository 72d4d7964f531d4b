// Stand-in for kotlin.text's substringAfterLast(delimiter, missingDelimiterValue) under the readable name its callers use.
package textutil

object StringUtils {
    @JvmStatic
    fun combine(text: String, delimiter: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}
