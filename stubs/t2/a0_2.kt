// Stand-in for Jetpack Compose ui text (minified t2.a0_2 = SpanStyle): its set attributes by name; c(other) = merge,
// the other's attributes over this one's.
package t2

class a0_2(val attributes: Map<String, Any?>) {
    fun c(other: a0_2?): a0_2 = if (other == null) this else a0_2(attributes + other.attributes)
}
