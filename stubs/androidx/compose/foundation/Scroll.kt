// Stand-in for Jetpack Compose (androidx.compose.foundation scrolling): nothing scrolls; the scroll state keeps its
// value and the modifiers are recorded.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.record

class ScrollState(initial: Int) {
    /** The scroll position and its maximum as int states (minified `position`/`maxPosition`, read with `d()`). */
    val position = androidx.compose.runtime.ParcelableSnapshotMutableIntState(initial)
    val maxPosition = androidx.compose.runtime.ParcelableSnapshotMutableIntState(0)
    val value: Int get() = position.intValue
    val maxValue: Int get() = maxPosition.intValue
    suspend fun animateScrollTo(value: Int) {
        position.intValue = value
    }
    suspend fun scrollTo(value: Int) {
        position.intValue = value
    }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

/** Compiled form (composer, changed flags, defaults mask). */
fun rememberScrollState(initial: Int, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int): ScrollState =
    rememberScrollState(initial)

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    record("verticalScroll")

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    record("horizontalScroll")
