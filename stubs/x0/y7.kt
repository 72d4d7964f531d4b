// Stand-in for Jetpack Compose material3 (minified x0.y7 = SliderState): the members its callers use,
// A the dragging flag and B the value-change-finished callback.
package x0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class y7(@JvmField var B: () -> Unit = {}) {
    @JvmField val A: MutableState<Boolean> = mutableStateOf(false)
}
