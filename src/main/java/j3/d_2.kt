package j3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/**
 * A merged composable lambda over one state as the compiled form builds it (its body chosen by [kind]); kind 16 is the
 * rules card's template dialog's close button (the state is the dialog's shown flag); kind 8 is the extension-module
 * picker's search field's trailing icon: a clear button while the text (the state) is not empty. composables.ContentLambda
 * builds two more: kind 13 is the seek bar's play/pause icon (the state is the playing flag), kind 18 a file card's
 * expand icon (the state is the expanded flag).
 */
class d_2(val state: MutableState<*>, val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            16 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text(Strings.close) }
            8 -> if ((state.value as String).isNotEmpty()) {
                IconButton(onClick = { (state as MutableState<String>).value = "" }) { Icon(Icons.Filled.Clear, Strings.clear) }
            }
            13 -> if (state.value == true) Icon(Icons.Filled.Pause, Strings.pause) else Icon(Icons.Filled.PlayArrow, Strings.play)
            18 -> if (state.value == true) Icon(Icons.Filled.ExpandLess, Strings.collapse) else Icon(Icons.Filled.ExpandMore, Strings.expand)
            else -> throw UnsupportedOperationException("j3.d_2 kind $kind")
        }
    }
}
