// Stand-in for Jetpack Compose foundation (minified n0.h1_2 = TextFieldScrollerPosition): a = the scroll offset,
// b = its maximum, e = the orientation the field scrolls in.
package n0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.mutableStateOf

class h1_2(orientation: Orientation, initial: Float = 0f) {
    @JvmField val a = ParcelableSnapshotMutableFloatState(initial)
    @JvmField val b = ParcelableSnapshotMutableFloatState(0f)
    @JvmField val e = mutableStateOf<Any?>(orientation)
}
