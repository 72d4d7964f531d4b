// Stand-in for Jetpack Compose ui text (minified t2.f_2 = AnnotatedString): r = its text.
package t2

class f_2(@JvmField val r: String) {
    /** The compiled form's AnnotatedString(text) with its defaults mask first (the spans left out). */
    @Suppress("UNUSED_PARAMETER")
    constructor(defaults: Int, text: String, spans: Any?) : this(text)

    override fun equals(other: Any?) = other is f_2 && other.r == r
    override fun hashCode() = r.hashCode()
    override fun toString() = r
}
