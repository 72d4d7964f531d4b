// Stand-in for androidx.collection's open-addressing MutableScatterMap as DispatchLambda2 kind 1 fills it:
// findInsertIndex gives a present key's slot, or the inverse (negative) of the free slot where it goes.
package app.maps

class HashSlotMap(initialCapacity: Int) {
    private val capacity = maxOf(8, Integer.highestOneBit(maxOf(1, initialCapacity) * 2) * 2)

    @JvmField
    val keys: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    val values: Array<Any?> = arrayOfNulls(capacity)

    private val used = BooleanArray(capacity)

    fun findInsertIndex(key: Any): Int {
        var slot = (key.hashCode() and Int.MAX_VALUE) % capacity
        while (used[slot]) {
            if (keys[slot] == key) return slot
            slot = (slot + 1) % capacity
        }
        used[slot] = true
        return slot.inv()
    }

    operator fun get(key: Any): Any? {
        var slot = (key.hashCode() and Int.MAX_VALUE) % capacity
        while (used[slot]) {
            if (keys[slot] == key) return values[slot]
            slot = (slot + 1) % capacity
        }
        return null
    }
}
