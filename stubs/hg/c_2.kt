// Stand-in for a minified merged value holder (hg.c_2): a kind and two values; kind 1 is a lazy grid's cell sizes (a)
// and their positions (b).
package hg

class c_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) {
    /** The minified cell sizes (a), as the grid measure pass reads them. */
    val s: Any? get() = a
}
