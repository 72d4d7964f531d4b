/*
 * Passes an index to the held state after casting it to ParcelableSnapshotMutableIntState. Mode 0
 * toggles: it passes -1 when d() already returns the index. Every other mode, listed or not,
 * passes the index itself.
 */
package app.ui.compose3

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.ui6.AppStoreScreens

class IntStateSetterLambda(
    val index: Int,
    val state: a1.d1_2,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                BgmLrcPlayer.shared
                // selecting the current index again clears the selection
                val intState = state as ParcelableSnapshotMutableIntState
                // With index 3, d() returning 3 sends -1 to e(); d() returning 5 sends 3.
                intState.e(if (intState.d() == index) -1 else index)
            }
            1 -> (state as ParcelableSnapshotMutableIntState).e(index)
            2 -> (state as ParcelableSnapshotMutableIntState).e(index)
            3 -> (state as ParcelableSnapshotMutableIntState).e(index)
            4, 5, 6, 7 -> {
                AppStoreScreens.items
                (state as ParcelableSnapshotMutableIntState).e(index)
            }
            8, 9 -> (state as ParcelableSnapshotMutableIntState).e(index)
            else -> (state as ParcelableSnapshotMutableIntState).e(index)
        }
    }
}
