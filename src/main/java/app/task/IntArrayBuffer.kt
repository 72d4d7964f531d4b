/*
 * Holds ints in an array that doubles when full. The array is used as a stack through push and
 * pop, and as a list of three-int records that pushTriple appends and sortRange orders in place
 * with swapRecords.
 */
package app.task

/** Growable int buffer, mostly filled and sorted in records of three ints. */
class IntArrayBuffer @JvmOverloads constructor(capacity: Int = 10) {

    var size: Int = 0
    var data: IntArray = IntArray(capacity)

    fun pop() = data[--size]

    fun push(value: Int) {
        if (size >= data.size) data = data.copyOf(data.size * 2)
        data[size++] = value
    }

    fun pushTriple(u: Int, v: Int, w: Int) {
        val newLimit = size + 3
        if (newLimit >= data.size) data = data.copyOf(data.size * 2)
        // The first two ints are offset by w, so u 2, v 5 and w 10 store 12, 15 and 10.
        data[size] = u + w
        data[size + 1] = v + w
        data[size + 2] = w
        size = newLimit
    }

    fun pushQuad(a: Int, b: Int, c: Int, d: Int) {
        val newLimit = size + 4
        if (newLimit >= data.size) data = data.copyOf(data.size * 2)
        data[size] = a
        data[size + 1] = b
        data[size + 2] = c
        data[size + 3] = d
        size = newLimit
    }

    /** Quicksorts the three-int records from [lo] to [hi] by their first, then second int. */
    fun sortRange(lo: Int, hi: Int) {
        if (lo < hi) {
            // hi is the start index of the pivot record. state marks the last record ordered at or
            // before the pivot, and it starts one record before lo.
            var state = lo - 3
            var j = lo
            while (j < hi) {
                if (data[j] < data[hi] || (data[j] == data[hi] && data[j + 1] <= data[hi + 1])) {
                    state += 3
                    swapRecords(state, j)
                }
                j += 3
            }
            swapRecords(state + 3, hi)
            // Once the pivot sits at state + 3, the records on each side of it are sorted without
            // it.
            sortRange(lo, state)
            sortRange(state + 6, hi)
        }
    }

    fun swapRecords(a: Int, b: Int) {
        val first = data[a]
        data[a] = data[b]
        data[b] = first
        val second = data[a + 1]
        data[a + 1] = data[b + 1]
        data[b + 1] = second
        val third = data[a + 2]
        data[a + 2] = data[b + 2]
        data[b + 2] = third
    }
}
