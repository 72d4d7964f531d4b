// Stand-in for kotlin.collections set functions under their minified name (bf.h0_2): l1 = Set.plus(element),
// j1 = Set.minus(element).
package bf

object h0_2 {
    @JvmStatic
    fun l1(set: Set<*>, element: Any?): Set<Any?> = set + element

    @JvmStatic
    fun j1(set: Set<*>, element: Any?): Set<Any?> = set - element
}
