// Stand-in for Jetpack Compose runtime internals under the names `ScopeState` (RecomposeScopeImpl) uses: the
// composition that owns a scope (ProjectWorker = Composition; ParticleProperty = CompositionImpl: records an
// invalidation and is marked dirty, and keeps which scopes read each value (readMap) and each derived state
// (derivedMap), which a scope's end step (ActionHandler kind 0) prunes), a slot-table Anchor,
// a derived state (DownloadDialogKt: its policy and current record) and the structural equality policy
// (EmptyMarker.DEFAULT).
package app.task

import androidx.compose.runtime.SnapshotMutationPolicy
import collection.ReaderSet

/** A composition. */
interface ProjectWorker

/** A multimap from a key to the set of values recorded for it; [target] holds the sets by key. */
class ScopeMultiMap {
    val target = ReaderSet()

    @Suppress("UNCHECKED_CAST")
    private fun setOf(key: Any?): MutableSet<Any?>? = target[key] as MutableSet<Any?>?

    fun add(key: Any?, value: Any?) {
        val set = setOf(key) ?: LinkedHashSet<Any?>().also { target[key] = it }
        set.add(value)
    }

    /** Removes [value] from [key]'s set; a key left with no values is dropped. */
    fun removeEntry(key: Any?, value: Any?) {
        val set = setOf(key) ?: return
        set.remove(value)
        if (set.isEmpty()) target.remove(key)
    }

    /** Removes [value] from every key's set, dropping keys left empty. */
    fun removeValue(value: Any?) {
        for (key in target.keys()) removeEntry(key, value)
    }
}

open class ParticleProperty : ProjectWorker {
    /** The scopes that read each value. */
    val readMap = ScopeMultiMap()
    /** The derived states that read each value. */
    val derivedMap = ScopeMultiMap()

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
