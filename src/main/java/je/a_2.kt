package je

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * An offset block (the tab indicator's, `ScreenContentLambda4` kind 8, [kind] 22): the animated left edge in
 * [offset] as a horizontal offset, in whole pixels of the density the block is given.
 */
class a_2(private val offset: State<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any = IntOffset(with(density as Density) { (offset.value as Dp).roundToPx() }, 0)
}
