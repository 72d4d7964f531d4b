// Stand-in for Compose runtime's snapshot internals (Snapshot.current, its read observer, and the enter/restore steps of
// withoutReadObservation). The Compose stand-in's state holds plain values with no snapshots, so there is no current
// snapshot (null) and entering or restoring one does nothing.
package app.snapshot

class Snapshot {
    fun readObserver(): ((Any) -> Unit)? = null
}

object SnapshotOps {
    @JvmStatic
    fun current(): Snapshot? = null

    @JvmStatic
    fun enterNonObservable(snapshot: Snapshot?): Snapshot? = snapshot

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun restore(snapshot: Snapshot?, entered: Snapshot?, observer: ((Any) -> Unit)?) {
    }
}
