/*
 * Wraps one snapshot state of type l_2, created by e_2.Q from j.a and y0_2.w, and bases equality,
 * hash code and text on its current value.
 */
package app.ui.compose

import a1.e_2
import a1.y0_2
import androidx.compose.runtime.ParcelableSnapshotMutableState

class ContextMenuState {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val status: ParcelableSnapshotMutableState<l_2> = e_2.Q(j.a, y0_2.w) as ParcelableSnapshotMutableState<l_2>

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ContextMenuState) {
            return false
        }
        // Two instances are equal only while their values match, so the result can change after
        // either status is written.
        return other.status.value == status.value
    }

    override fun hashCode(): Int {
        return status.value.hashCode()
    }

    override fun toString(): String {
        return "ContextMenuState(status=" + status.value + ")"
    }
}
