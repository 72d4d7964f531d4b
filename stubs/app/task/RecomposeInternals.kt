// Stand-in for Jetpack Compose runtime internals under the names `ScopeState` (RecomposeScopeImpl) uses: the
// composition that owns a scope (ParticleProperty: records an invalidation and is marked dirty), a slot-table Anchor,
// a derived state (DownloadDialogKt: its policy and current record) and the structural equality policy
// (EmptyMarker.DEFAULT).
package app.task

import androidx.compose.runtime.SnapshotMutationPolicy

open class ParticleProperty {
    @JvmField var dirty: Boolean = false

    /** The values each scope was invalidated with, in order. */
    val invalidations = LinkedHashMap<ScopeState, MutableList<Any?>>()

    /** Records [value] as invalidating [scope]; 1 = scheduled (the stand-in recomposes the whole root). */
    fun recordInvalidation(scope: ScopeState, value: Any?): Int {
        invalidations.getOrPut(scope) { ArrayList() }.add(value)
        return 1
    }
}

/** A position in the slot table; an anchor whose group was removed is no longer valid. */
class Anchor(@JvmField var location: Int) {
    fun isValid(): Boolean = location != Int.MIN_VALUE
}

class EmptyMarker private constructor() : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    companion object {
        @JvmField val DEFAULT = EmptyMarker()
        /** The same structural policy, under the name animation entries (app.ui.actions) pass to their states. */
        @JvmField val POLICY = DEFAULT
    }
}

/** A derived state: its mutation policy (null = structural) and its current record's value. */
class DownloadDialogKt(private val calculation: () -> Any?, @JvmField val policy: EmptyMarker? = null) {
    class Record(@JvmField val value: Any?)

    fun record(): Record = Record(calculation())
}
