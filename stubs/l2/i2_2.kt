// Stand-in for Jetpack Compose ui (minified l2.i2_2 = SemanticsNodeWithAdjustedBounds): a = the semantics node (its c
// the layout coordinates, while placed).
package l2

class i2_2(@JvmField val a: Node?) {
    class Node(@JvmField val c: Any?)
}
