// Stand-in for Jetpack Compose runtime (minified k1.w_2 = SnapshotStateObserver): f = its observed scope maps (t the
// count, r the array; the lock the drain takes), c = whether a drain is running; a(observer) = drainChanges: whether
// changes arrived to hand to the maps. The stand-in runtime records no applied snapshot changes, so none arrive.
package k1

class w_2 {
    @JvmField val f = ScopeMaps()
    @JvmField var c: Boolean = false

    class ScopeMaps {
        @JvmField var t: Int = 0
        @JvmField var r: Array<Any?> = arrayOfNulls(16)

        fun add(map: v_2) {
            if (t == r.size) r = r.copyOf(t * 2)
            r[t++] = map
        }
    }

    companion object {
        @JvmStatic
        fun a(observer: w_2): Boolean = false
    }
}
