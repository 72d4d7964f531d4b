package components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.community2.ActionTarget
import app.community2.RecordInfo
import com.brimevo.core.i18n.Strings

/** Detail rows of the saved-files list. */
object DetailComponents {
    /** A saved record's path with a delete button that drops it from [target]. */
    @JvmStatic @Composable
    fun ShowDetailBox(item: RecordInfo, target: ActionTarget, composer: Composer, changed: Int) =
        Row {
            Text(item.path)
            IconButton(onClick = { target.remove(item.path) }) { Icon(Icons.Filled.Delete, contentDescription = Strings.delete) }
        }
}
