// Stand-in for Jetpack Compose foundation (minified r0.m0_2, the magnifier's size callback): keeps the magnifier's
// reported size (packed) in the state.
package r0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

class m0_2(private val density: Density, private val sizeState: MutableState<Any?>, private val kind: Int) : (Long) -> Unit {
    override fun invoke(packedSize: Long) {
        sizeState.value = f3.j(packedSize)
    }
}
