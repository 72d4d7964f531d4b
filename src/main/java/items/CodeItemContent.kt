package items

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** One added activation code in the settings list: the code and a delete button that drops it at [position]. */
class CodeItemContent(
    private val code: String,
    private val position: Int,
    private val codesState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Row {
            Text(text = code)
            IconButton(onClick = {
                codesState.value = (codesState.value as List<*>).filterIndexed { index, _ -> index != position }
            }) {
                Icon(Icons.Filled.Delete, contentDescription = Strings.delete)
            }
        }
    }
}
