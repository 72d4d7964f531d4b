// Stand-in for androidx.collection's MutableObjectIntMap under the name `app/task/CaptureLambda` kind 0 reads (the
// dependencies of a derived state with the nesting level each was read at): indexOf(key) is the key's slot or -1,
// values[slot] its value, set(value, key) stores or replaces it.
package app.maps

class ObjectIntTable {
    private val keys = ArrayList<Any?>()
    @JvmField var values = IntArray(4)

    val size: Int get() = keys.size

    fun indexOf(key: Any?): Int = keys.indexOf(key)

    operator fun get(key: Any?): Int? = indexOf(key).let { if (it >= 0) values[it] else null }

    fun set(value: Int, key: Any?) {
        var slot = indexOf(key)
        if (slot < 0) {
            slot = keys.size
            keys.add(key)
            if (slot >= values.size) values = values.copyOf(values.size * 2)
        }
        values[slot] = value
    }
}
