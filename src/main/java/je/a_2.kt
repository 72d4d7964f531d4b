package je

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * An offset block (the tab indicator's, `ScreenContentLambda4` kind 8, [kind] 22): the animated left edge in
 * [offset] as a horizontal offset, its dp value rounded to whole pixels (the density the block is given is not read).
 */
class a_2(private val offset: State<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any = IntOffset((offset.value as Dp).value.roundToInt(), 0)
}
