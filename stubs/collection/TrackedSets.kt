// Stand-in for the androidx.collection maps a recompose scope keeps under the names `ScopeState` uses: TrackedSet
// (the values read in the scope, each with the token of the composition that read it: MutableObjectIntMap's open
// table, whose metadata packs one control byte a slot, eight to a long: 0x80 empty, 0xFE deleted, 0xFF the sentinel
// after the last slot, 0x00-0x7F a full slot; capacities are 8k-1, so the last group holds seven slots) and ReaderSet
// (the derived states read, with the value each had).
package collection

class TrackedSet(initialGroups: Int = 1) {
    var capacity = 8 * initialGroups - 1
        private set
    var metadata = emptyMetadata(capacity)
        private set
    var keys = arrayOfNulls<Any?>(capacity)
        private set
    var values = IntArray(capacity)
        private set
    var size = 0
        private set

    private fun control(slot: Int): Int = ((metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFF).toInt()

    private fun setControl(slot: Int, value: Int) {
        val shift = (slot and 7) shl 3
        metadata[slot shr 3] = (metadata[slot shr 3] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun find(key: Any?): Int {
        for (slot in 0 until capacity) if (control(slot) < 0x80 && keys[slot] == key) return slot
        return -1
    }

    operator fun get(key: Any?): Int? = find(key).let { if (it >= 0) values[it] else null }

    operator fun set(key: Any?, value: Int) {
        var slot = find(key)
        if (slot < 0) {
            if (size == capacity) grow()
            slot = (0 until capacity).first { control(it) >= 0x80 }
            keys[slot] = key
            setControl(slot, (key?.hashCode() ?: 0) and 0x7F)
            size++
        }
        values[slot] = value
    }

    fun removeAt(slot: Int) {
        if (control(slot) >= 0x80) return
        setControl(slot, 0xFE)
        keys[slot] = null
        size--
    }

    private fun grow() {
        val oldKeys = keys
        val oldValues = values
        val full = (0 until capacity).filter { control(it) < 0x80 }
        capacity = capacity * 2 + 1
        metadata = emptyMetadata(capacity)
        keys = arrayOfNulls(capacity)
        values = IntArray(capacity)
        size = 0
        for (slot in full) set(oldKeys[slot], oldValues[slot])
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L

        /** capacity + 1 control bytes (the last the 0xFF sentinel) in (capacity + 1) / 8 + 1 longs, all empty. */
        fun emptyMetadata(capacity: Int): LongArray {
            val metadata = LongArray((capacity + 1) / 8 + 1) { EMPTY_GROUP }
            val shift = (capacity and 7) shl 3
            metadata[capacity shr 3] = metadata[capacity shr 3] or (0xFFL shl shift)
            return metadata
        }
    }
}

class ReaderSet {
    private val map = LinkedHashMap<Any?, Any?>()

    operator fun get(key: Any?): Any? = map[key]

    operator fun set(key: Any?, value: Any?) {
        map[key] = value
    }

    operator fun contains(key: Any?): Boolean = map.containsKey(key)

    fun remove(key: Any?): Any? = map.remove(key)

    /** A copy of the keys (safe to change the set while going through it). */
    fun keys(): List<Any?> = ArrayList(map.keys)
}
