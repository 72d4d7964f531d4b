// Stand-in for Jetpack Compose (androidx.compose.foundation scrolling): nothing scrolls; the scroll state keeps its
// value and the modifiers are recorded.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.record

class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    var maxValue: Int = 0
        private set
    suspend fun animateScrollTo(value: Int) {
        this.value = value
    }
    suspend fun scrollTo(value: Int) {
        this.value = value
    }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    record("verticalScroll")

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    record("horizontalScroll")
