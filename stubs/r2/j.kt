// Stand-in for Jetpack Compose ui (minified r2.j = SemanticsConfiguration): t = merging descendants, s = clearing
// them; the semantics nodes add their properties to the map.
package r2

class j {
    @JvmField var t: Boolean = false
    @JvmField var s: Boolean = false
    val properties = LinkedHashMap<String, Any?>()
}
