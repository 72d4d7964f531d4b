package app.task

import collection.ReaderSet
import collection.TrackedSet

/** Scope state: its owner, flags, anchor, tracked values and readers. */
class ScopeState(var owner: ParticleProperty?) {
    @JvmField var flags: Int = 0
    @JvmField var anchor: Anchor? = null
    @JvmField var block: Function2<*, *, *>? = null
    @JvmField var group: Int = 0
    var trackedSet: TrackedSet? = null
    var readers: ReaderSet? = null

    /**
     * A null anchor, a null owner, or an anchor that is not valid all give false.
     */
    fun isValid(): Boolean = owner != null && anchor?.isValid() == true

    /** Returns the owner's result for [value], or 1 when there is no owner or it returns 0. */
    fun priorityOf(value: Any?): Int {
        // The result is never 0. Both a missing owner and a 0 from the owner become 1.
        val result = owner?.recordInvalidation(this, value) ?: 0
        return if (result != 0) result else 1
    }

    /** Marks the owner, then drops the owner, the tracked values and the readers. */
    fun invalidate() {
        // The owner is marked dirty before the reference to it is dropped.
        owner?.dirty = true
        owner = null
        trackedSet = null
        readers = null
    }

    fun setPendingFlag(value: Boolean) {
        // Only bit 0x20 changes, and all other flags are kept.
        flags = if (value) flags or 0x20 else flags and 0x20.inv()
    }

    companion object {
        @JvmStatic
        fun isStateChanged(owner: DownloadDialogKt, observer: ReaderSet): Boolean {
            // Falls back to EmptyMarker.DEFAULT when the owner has no policy.
            val oldValue = owner.policy ?: EmptyMarker.DEFAULT
            // Returns true when the current record value is not equivalent to the value the
            // observer holds for the owner.
            return !oldValue.equivalent(owner.record().value, observer.get(owner))
        }
    }
}
