// Stand-in for androidx.collection's MutableScatterMap / MutableScatterSet (their open-addressing internals, which
// MultiHolder's multi-value map reads: not public in the library) under the names MultiHolder uses. ScatterHashMap
// keeps one control byte per slot in metadata (8 a Long, low byte first: below 0x80 = full, 0x80 = empty, 0xFE =
// deleted, 0xFF = the end sentinel), keys and values by slot; findInsertIndex gives a present key's slot, or takes a
// free slot and gives its inverse; ScatterHashing.emptyGroup = the shared empty metadata group.
package collection

object ScatterHashing {
    @JvmField val emptyGroup: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}

class ScatterHashMap(initialCapacity: Int = 6) {
    @JvmField var metadata: LongArray = LongArray(0)
    @JvmField var keys: Array<Any?> = arrayOfNulls(0)
    @JvmField var values: Array<Any?> = arrayOfNulls(0)
    private var capacity = 0
    var size = 0
        private set

    init {
        allocate(Integer.highestOneBit(maxOf(7, initialCapacity) * 2) - 1)
    }

    private fun allocate(newCapacity: Int) {
        capacity = newCapacity
        metadata = LongArray((newCapacity + 1 + 8) / 8)
        java.util.Arrays.fill(metadata, -0x7f7f7f7f7f7f7f80L)
        setControl(newCapacity, 0xFF)
        keys = arrayOfNulls(newCapacity)
        values = arrayOfNulls(newCapacity)
        size = 0
    }

    private fun control(slot: Int): Int = ((metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFFL).toInt()

    private fun setControl(slot: Int, value: Int) {
        val shift = (slot and 7) shl 3
        metadata[slot shr 3] = (metadata[slot shr 3] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun hash(key: Any?): Int = (key?.hashCode() ?: 0) * -0x3361d2af

    private fun find(key: Any?): Int {
        var slot = (hash(key) ushr 7) % capacity
        repeat(capacity) {
            val c = control(slot)
            if (c == 0x80) return -1
            if (c < 0x80 && keys[slot] == key) return slot
            slot = (slot + 1) % capacity
        }
        return -1
    }

    operator fun get(key: Any?): Any? {
        val slot = find(key)
        return if (slot < 0) null else values[slot]
    }

    fun remove(key: Any?): Any? {
        val slot = find(key)
        if (slot < 0) return null
        val old = values[slot]
        removeValueAt(slot)
        return old
    }

    fun removeValueAt(index: Int) {
        setControl(index, 0xFE)
        keys[index] = null
        values[index] = null
        size--
    }

    fun findInsertIndex(key: Any?): Int {
        val present = find(key)
        if (present >= 0) return present
        if ((size + 1) * 8 > capacity * 7) {
            val oldKeys = keys
            val oldValues = values
            val oldCapacity = capacity
            val oldControls = IntArray(oldCapacity) { control(it) }
            allocate(capacity * 2 + 1)
            for (i in 0 until oldCapacity) {
                if (oldControls[i] < 0x80) {
                    val slot = findInsertIndex(oldKeys[i]).inv()
                    keys[slot] = oldKeys[i]
                    values[slot] = oldValues[i]
                }
            }
        }
        var slot = (hash(key) ushr 7) % capacity
        while (control(slot) < 0x80) slot = (slot + 1) % capacity
        setControl(slot, hash(key) and 0x7F)
        size++
        return slot.inv()
    }
}

class ScatterHashSet {
    private val elements = LinkedHashSet<Any?>()
    fun add(element: Any?): Boolean = elements.add(element)
    fun remove(element: Any?): Boolean = elements.remove(element)
    fun isEmpty(): Boolean = elements.isEmpty()
}
