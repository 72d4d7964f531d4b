package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The value selector DragGestureLambda mode 0 recomposes (restart form, composer and flags last). */
object ValueSelectorKt {
    /** A selector over 0..[maxOffset]: the chosen value is kept and each change goes to [onValueChange]. */
    @JvmStatic
    @Composable
    fun ValueSelector(maxOffset: Float, onValueChange: (Float) -> Unit, composer: Composer?, changed: Int) {
        val offset = remember { mutableFloatStateOf(0f) }
        Slider(
            value = offset.floatValue,
            onValueChange = { offset.floatValue = it; onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            valueRange = 0f..maxOffset,
        )
    }
}
