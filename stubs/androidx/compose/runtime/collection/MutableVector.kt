// Stand-in for Jetpack Compose runtime (androidx.compose.runtime.collection.MutableVector) with the minified members
// the compiled form reads: r = the backing array, t = the size, i() = clear.
package androidx.compose.runtime.collection

class MutableVector<T> {
    @JvmField var r: Array<Any?> = arrayOfNulls(16)
    @JvmField var t: Int = 0

    fun add(element: T) {
        if (t == r.size) r = r.copyOf(t * 2)
        r[t++] = element
    }

    fun i() {
        r.fill(null, 0, t)
        t = 0
    }
}
