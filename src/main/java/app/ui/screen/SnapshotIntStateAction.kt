/*
 * Gives zero-argument actions over one int state, with kind choosing what invoke does. Kinds 0, 6
 * and 19 return d() divided by 100.0f. Kind 1 steps 3 down to 2 and 2 down to 1, kinds 20 and
 * above pass d() + 1 to e, and the rest pass a fixed 0, 1, 2 or 3 to e. Every branch except the
 * three dividing ones returns Unit.
 */
package app.ui.screen

import a1.d1_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import kotlin.jvm.internal.Lambda

class SnapshotIntStateAction(intState: d1_2, kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    @JvmField
    val kind: Int = kind

    @JvmField
    val intState: d1_2 = intState

    override fun invoke(): Any? {
        val kind = this.kind
        val unit = Unit
        val intState = this.intState
        when (kind) {
            // Float division keeps the fraction, and no bound is applied: a d() of 45 returns
            // 0.45f and a d() of 250 returns 2.5f.
            0 -> return (intState as ParcelableSnapshotMutableIntState).d() / 100.0f
            1 -> {
                val state = intState as ParcelableSnapshotMutableIntState
                val current = state.d()
                // Only 3 and 2 move: 3 leads to e(2) and 2 to e(1). A value of 1, 0 or anything
                // else is left alone, so repeated calls stop at 1.
                if (current != 2) {
                    if (current == 3) {
                        state.e(2)
                    }
                } else {
                    state.e(1)
                }
                return unit
            }
            2 -> {
                (intState as ParcelableSnapshotMutableIntState).e(0)
                return unit
            }
            3 -> {
                (intState as ParcelableSnapshotMutableIntState).e(0)
                return unit
            }
            4 -> {
                (intState as ParcelableSnapshotMutableIntState).e(0)
                return unit
            }
            5 -> {
                (intState as ParcelableSnapshotMutableIntState).e(1)
                return unit
            }
            6 -> return (intState as ParcelableSnapshotMutableIntState).d() / 100.0f
            7 -> {
                (intState as ParcelableSnapshotMutableIntState).e(1)
                return unit
            }
            8 -> {
                (intState as ParcelableSnapshotMutableIntState).e(0)
                return unit
            }
            9 -> {
                (intState as ParcelableSnapshotMutableIntState).e(0)
                return unit
            }
            10 -> {
                (intState as ParcelableSnapshotMutableIntState).e(1)
                return unit
            }
            11 -> {
                (intState as ParcelableSnapshotMutableIntState).e(0)
                return unit
            }
            12 -> {
                (intState as ParcelableSnapshotMutableIntState).e(1)
                return unit
            }
            13 -> {
                (intState as ParcelableSnapshotMutableIntState).e(2)
                return unit
            }
            14 -> {
                (intState as ParcelableSnapshotMutableIntState).e(0)
                return unit
            }
            15 -> {
                (intState as ParcelableSnapshotMutableIntState).e(1)
                return unit
            }
            16 -> {
                (intState as ParcelableSnapshotMutableIntState).e(2)
                return unit
            }
            17 -> {
                (intState as ParcelableSnapshotMutableIntState).e(3)
                return unit
            }
            18 -> {
                (intState as ParcelableSnapshotMutableIntState).e(0)
                return unit
            }
            19 -> return (intState as ParcelableSnapshotMutableIntState).d() / 100.0f
            20 -> {
                val state = intState as ParcelableSnapshotMutableIntState
                // Passes d() + 1 with no upper bound; at Int.MAX_VALUE the sum wraps to
                // Int.MIN_VALUE.
                state.e(state.d() + 1)
                return unit
            }
            21 -> {
                val state = intState as ParcelableSnapshotMutableIntState
                state.e(state.d() + 1)
                return unit
            }
            22 -> {
                val state = intState as ParcelableSnapshotMutableIntState
                state.e(state.d() + 1)
                return unit
            }
            else -> {
                // Covers every kind above 22 and any negative kind, and behaves like kinds 20 to
                // 22.
                val state = intState as ParcelableSnapshotMutableIntState
                state.e(state.d() + 1)
                return unit
            }
        }
    }
}
