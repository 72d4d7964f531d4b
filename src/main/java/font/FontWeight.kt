/*
 * Wraps a font weight number that must lie in 1..1000. Ordering and equality use that number
 * alone. Named constants cover the hundreds from 100 to 900.
 */
package font

class FontWeight(
    val weight: Int
) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    companion object {
        val Thin = FontWeight(100)
        val ExtraLight = FontWeight(200)
        val Light = FontWeight(300)
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        // An alias, not a new instance, so DemiBold === SemiBold.
        val DemiBold = SemiBold

        val Bold = FontWeight(700)
        val ExtraBold = FontWeight(800)
        val Black = FontWeight(900)
        // DemiBold appears in place of SemiBold, so the list holds nine distinct weights with no
        // duplicate.
        val AllWeights = listOf(Thin, ExtraLight, Light, Normal, Medium, DemiBold, Bold, ExtraBold, Black)
    }

    init {
        // Any out-of-range value, such as 0 or 1001, throws IllegalArgumentException at
        // construction.
        require(weight in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $weight" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false

        return weight == other.weight
    }

    override fun hashCode(): Int {
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }
}
