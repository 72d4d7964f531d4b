/*
 * Describes one typeface lookup by family, weight, style, synthesis and a loader cache key.
 * Equality covers all five fields, so two requests with equal fields count as the same. Style and
 * synthesis are plain Int codes that toString decodes to names.
 */
package font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * fontWeight is the imported Compose FontWeight, which the explicit import picks over this
 * package's own FontWeight.
 */
class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    /**
     * Combines fields in the same order as equals, using the 31 multiplier. A null family or cache
     * key adds 0, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle
        result = 31 * result + fontSynthesis
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Codes outside the listed ones print as Invalid rather than throwing, e.g. fontStyle 2.
        val fontStyleName = when (fontStyle) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        }

        val fontSynthesisName = when (fontSynthesis) {
            0 -> "None"
            1 -> "All"
            2 -> "Weight"
            3 -> "Style"
            else -> "Invalid"
        }

        return "TypefaceRequest(fontFamily=$fontFamily, fontWeight=$fontWeight, " +
                "fontStyle=$fontStyleName, fontSynthesis=$fontSynthesisName, " +
                "resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
