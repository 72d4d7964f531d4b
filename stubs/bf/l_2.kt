// Stand-in for a minified kotlin.collections class (bf.l_2 = ArrayDeque): a list with t = its size (also f()),
// h(index) = removeAt, r() = lastOrNull, addLast = add.
package bf

class l_2<E> : ArrayList<E>() {
    val t: Int get() = size

    fun f(): Int = size

    fun h(index: Int): E = removeAt(index)

    fun r(): E? = lastOrNull()

    fun addLast(element: E) {
        add(element)
    }
}
