// Stand-in for Jetpack Compose foundation (lazy layout IntervalList / MutableIntervalList): the intervals a lazy
// list's items are declared in, each a start index, a size and its content; k = get under its minified name.
package androidx.compose.foundation.lazy.layout

class IntervalList<T> {
    /** One interval: items [a] (start index) until a + [b] (size), declared with [c]. */
    class Interval<T>(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: T) {
        val startIndex: Int get() = a
        val size: Int get() = b
        val value: T get() = c
    }

    private val intervals = ArrayList<Interval<T>>()

    var size: Int = 0
        private set

    /** The minified size (the lazy grid measure pass reads the item count so). */
    val s: Int get() = size

    fun addInterval(size: Int, value: T) {
        if (size <= 0) return
        intervals.add(Interval(this.size, size, value))
        this.size += size
    }

    /** The interval holding item [index]. */
    operator fun get(index: Int): Interval<T> {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        var low = 0
        var high = intervals.size - 1
        while (low < high) {
            val mid = (low + high + 1) ushr 1
            if (intervals[mid].a <= index) low = mid else high = mid - 1
        }
        return intervals[low]
    }

    fun k(index: Int): Interval<T> = get(index)
}
