/*
 * Writes an incoming number into a Compose float state, or in the fallback case reads the state
 * out into a scope. Kinds 0 and 2 to 5 store the value unchanged, and kind 1 stores value times
 * 0.4 plus 0.5, so 0 becomes 0.5 and 1 becomes 0.9. Any other kind reads the state with d() and
 * passes it to a on the argument cast to t1.v0. Every branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

/**
 * The state must be a ParcelableSnapshotMutableFloatState for every kind, and a null or
 * non-numeric argument fails its cast in kinds 0 to 5.
 */
class FloatStateSetter(val state: a1.c1_2, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                (this.state as ParcelableSnapshotMutableFloatState).e((p1 as Number).toFloat())
                return Unit
            }
            1 -> {
                val scale = (p1 as Number).toFloat() * 0.4f + 0.5f
                (this.state as ParcelableSnapshotMutableFloatState).e(scale)
                return Unit
            }
            2 -> {
                (this.state as ParcelableSnapshotMutableFloatState).e((p1 as Number).toFloat())
                return Unit
            }
            3 -> {
                (this.state as ParcelableSnapshotMutableFloatState).e((p1 as Number).toFloat())
                return Unit
            }
            4 -> {
                (this.state as ParcelableSnapshotMutableFloatState).e((p1 as Number).toFloat())
                return Unit
            }
            5 -> {
                (this.state as ParcelableSnapshotMutableFloatState).e((p1 as Number).toFloat())
                return Unit
            }
            else -> {
                val scope = p1 as t1.f0_2
                val value = (this.state as ParcelableSnapshotMutableFloatState).d()
                (scope as t1.v0).a(value)
                return Unit
            }
        }
    }
}
