// Stand-in for Jetpack Compose (androidx.compose.ui.text.font): font weights and families are kept, not used to draw.
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) {
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight($weight)"

    companion object {
        val Thin = FontWeight(100)
        val Light = FontWeight(300)
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val ExtraBold = FontWeight(800)
        val Black = FontWeight(900)
        /** Minified names: w = Medium, x = SemiBold (consecutive, as in the declaration order). */
        val w get() = Medium
        val x get() = SemiBold
        /** Minified name (SectionHeaderContent's compact title): the weight before Medium. */
        val v get() = Normal
    }
}

open class FontFamily(val name: String) {
    companion object {
        val Default = FontFamily("Default")
        val Monospace = FontFamily("Monospace")
        val Serif = FontFamily("Serif")
        val SansSerif = FontFamily("SansSerif")
        /** Minified name: c = Monospace. */
        val c get() = Monospace
    }
}

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}

/** Whether missing bold or italic faces may be synthesized (a value only). */
@JvmInline
value class FontSynthesis(val value: Int) {
    companion object {
        val None = FontSynthesis(0)
        val Weight = FontSynthesis(1)
        val Style = FontSynthesis(2)
        val All = FontSynthesis(3)
    }
}
