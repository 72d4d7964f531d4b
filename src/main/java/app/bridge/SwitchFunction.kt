package app.bridge

import androidx.compose.foundation.lazy.layout.b1_2
import androidx.compose.foundation.lazy.layout.e1_2
import androidx.compose.foundation.lazy.layout.s1_2
import focus.FocusNode
import app.focus.FocusSearch
import app.snapshot.SnapshotOps

// Single-argument function whose behaviour is chosen by kind.
class SwitchFunction : (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val rangeOffset: Int

    @JvmField
    val replaceLength: Any?

    constructor(index: Int, collection: Collection<*>) {
        kind = 2
        rangeOffset = index
        replaceLength = collection
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
    return when (kind) {
        0  -> { val scope = o as b1_2
            // Enter and leave the current snapshot without read observation.
            val snapshot = SnapshotOps.current()
            val observer = snapshot?.readObserver()
            SnapshotOps.restore(snapshot, SnapshotOps.enterNonObservable(snapshot), observer)
            // Queues requests for the two items at rangeOffset and rangeOffset + 1, skipping both
            // when holder.c is null.
            repeat(2) {
                val index = rangeOffset + it
                val constraints = e1_2.a
                val holder = scope.b
                val node = holder.c
                if (node != null) scope.a.add(s1_2(node, index, constraints, holder.b))
            }
            Unit }
        1  -> { val value = (o as Number).toLong()
            (replaceLength as Function2<Any?, Any?, Any?>).invoke(rangeOffset, value)
            Unit }
        // Inserts the whole collection at rangeOffset and returns addAll's Boolean result.
        2  ->  (o as MutableList<Any?>).addAll(rangeOffset, replaceLength as Collection<Any?>)
        else -> { val result = FocusSearch.moveFocus(o as FocusNode, rangeOffset)
            (replaceLength as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = result
            // The search result is also stored in replaceLength.r; a null result is returned as
            // false.
            result ?: false } }
    }

    constructor(target: Any?, value: Int, kind: Int) {
        this.kind = kind
        replaceLength = target
        rangeOffset = value
    }
}
