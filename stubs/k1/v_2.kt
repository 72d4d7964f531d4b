// Stand-in for Jetpack Compose runtime (minified k1.v_2 = SnapshotStateObserver's ObservedScopeMap): a = the callback
// each invalidated scope is handed to, g = the invalidated scopes (a scatter set: a its control bytes, eight a long,
// 0x80 empty and below 128 taken; b its elements; b() clears it).
package k1

class v_2(@JvmField val a: (Any?) -> Unit) {
    @JvmField val g = ScopeSet()

    class ScopeSet {
        @JvmField var a: LongArray = LongArray(2) { EMPTY_GROUP }
        @JvmField var b: Array<Any?> = arrayOfNulls(16)

        /** Adds [scope] in the first free slot of the first group (7 slots here); false when full. */
        fun add(scope: Any?): Boolean {
            for (slot in 0 until 7) {
                if ((a[0] ushr (slot * 8)) and 0xFFL >= 128L) {
                    a[0] = a[0] and (0xFFL shl (slot * 8)).inv()
                    b[slot] = scope
                    return true
                }
            }
            return false
        }

        fun b() {
            a.fill(EMPTY_GROUP)
            b.fill(null)
        }
    }

    private companion object {
        const val EMPTY_GROUP = -9187201950435737472L
    }
}
