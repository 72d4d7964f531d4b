// Stand-in for Jetpack Compose ui text (minified t2.a0_2 = SpanStyle): its set attributes by name; c(other) = merge,
// the other's attributes over this one's. Built as SpanStyle$default(color, fontSize, fontWeight, fontStyle,
// fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
// background, textDecoration, shadow, defaults): the fontWeight (the only one its callers set) by name.
package t2

class a0_2(val attributes: Map<String, Any?>) {
    @Suppress("UNUSED_PARAMETER")
    constructor(
        color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
        background: Long, textDecoration: Any?, shadow: Any?, defaults: Int
    ) : this(if (fontWeight != null) mapOf("fontWeight" to fontWeight) else emptyMap())

    fun c(other: a0_2?): a0_2 = if (other == null) this else a0_2(attributes + other.attributes)
}
