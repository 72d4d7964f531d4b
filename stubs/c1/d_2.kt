// Stand-in for Jetpack Compose runtime (minified c1.d_2 = MutableVector over an array): c(item) = add at the end (b
// the size); the stack pops of k2.f_2.f take from the end.
package c1

class d_2(initial: Array<*>) {
    @JvmField var a: Array<Any?> = arrayOfNulls(maxOf(initial.size, 1))
    @JvmField var b: Int = 0

    fun c(item: Any?) {
        if (b == a.size) a = a.copyOf(a.size * 2)
        a[b++] = item
    }
}
