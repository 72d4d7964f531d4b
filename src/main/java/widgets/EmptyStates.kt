package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.util.EmptyStateInfo

/** Empty list states, called in restart form. */
object EmptyStates {
    /** [info]'s title and message, centred (`ComposableRenderer` kind 10). */
    @JvmStatic
    fun showEmpty(info: EmptyStateInfo, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(info.title, style = MaterialTheme.typography.titleMedium)
            if (info.message.isNotEmpty()) Text(info.message, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
