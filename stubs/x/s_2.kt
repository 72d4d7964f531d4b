// Stand-in for androidx.collection's IntList (minified x.s_2; collection 1.4, newer than the 1.1 held here): b = its
// size, c(index) = the value at index (the time picker's clock face numbers).
package x

open class s_2(private val values: IntArray) {
    val b: Int get() = values.size
    fun c(index: Int): Int = values[index]
}
