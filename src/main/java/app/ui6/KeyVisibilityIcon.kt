package app.ui6

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Kind 0: the API key field's trailing button that shows or masks the key held in [visible]. */
class KeyVisibilityIcon(private val visible: MutableState<Boolean>, private val kind: Int) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = { visible.value = !visible.value }) { Text(if (visible.value) "隐藏" else "显示") }
    }
}
