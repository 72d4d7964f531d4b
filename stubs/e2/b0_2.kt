// Stand-in for Jetpack Compose ui (minified e2.b0_2 = SuspendingPointerInputFilterKt): a(modifier, key, block) =
// Modifier.pointerInput(key, block), recorded; the stand-in delivers no pointer input, so the block never runs.
package e2

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

object b0_2 {
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, block: Any?): Modifier = modifier.record("pointerInput", block)
}
