package app.runtime

import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy

/** Makes the snapshot states that animation entries (`app.ui.actions`) keep their values in. */
object StateFactory {
    @JvmStatic
    fun stateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): ParcelableSnapshotMutableState<Any?> =
        ParcelableSnapshotMutableState(value, policy)
}
