// Stand-in for Jetpack Compose runtime (minified c1.a_2 = a MutableVector's list view): r = the vector (t its size),
// get(index) its item.
package c1

class a_2(@JvmField val r: k2.d0_2.Children) {
    fun get(index: Int): Any? = r.r[index]
}
