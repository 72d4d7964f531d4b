package app.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Kind 9: the AI key form's advanced options button text, by whether the options show. */
class ToggleButtonContent(private val shown: MutableState<Boolean>, private val kind: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        Text(if (shown.value) "收起高级选项" else "高级选项")
    }
}
