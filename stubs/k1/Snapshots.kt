// Stand-in for Jetpack Compose runtime snapshots (minified k1): l_2 = SnapshotIdSet (the ids a snapshot may not see),
// n_2 = the snapshot system's lock (b) and next snapshot id (d), g_2 = ReadonlySnapshot(id, invalid, readObserver). The
// stand-in runtime keeps no state records, so a snapshot holds its id, its invalid set and its read observer, nothing more.
package k1

class l_2

/** Minified k1.r = SnapshotStateList (AnimatedContent's currently visible targets). */
typealias r = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>

object n_2 {
    @JvmField val b = Any()
    @JvmField var d: Int = 1
}

class g_2(@JvmField val id: Int, @JvmField val invalid: l_2, @JvmField val readObserver: Any?)
