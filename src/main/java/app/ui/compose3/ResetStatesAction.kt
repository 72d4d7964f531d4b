/*
 * Click action that first calls e with index on selectedIndex, which must be a
 * ParcelableSnapshotMutableIntState or the cast throws. It then passes the callback, followed by
 * all fifteen captured state holders with selectedIndex among them, to c2.c_2.A.
 */
package app.ui.compose3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import callbacks.StateCallback

class ResetStatesAction(val firstState: MutableState<*>, val callback: StateCallback, val secondState: MutableState<*>, val thirdState: MutableState<*>, val fourthState: MutableState<*>, val fifthState: MutableState<*>, val selectedIndex: MutableIntState, val sixthState: MutableState<*>, val seventhState: MutableState<*>, val eighthState: MutableState<*>, val ninthState: MutableState<*>, val tenthState: MutableState<*>, val eleventhState: MutableState<*>, val twelfthState: MutableState<*>, val thirteenthState: MutableState<*>, val fourteenthState: MutableState<*>, val index: Int) : () -> Unit {
    /**
     * Order matters here: c2.c_2.A runs only after the index call, so it receives selectedIndex
     * after that call.
     */
    override fun invoke() { (selectedIndex as ParcelableSnapshotMutableIntState).e(index); c2.c_2.A(callback, firstState, secondState, thirdState, fourthState, fifthState, selectedIndex, sixthState, seventhState, eighthState, ninthState, tenthState, eleventhState, twelfthState, thirteenthState, fourteenthState) }
}
