package app.ui.compose3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ModulePresetManager
import java.util.ArrayList

/**
 * Mode 0 draws the bare panel body. Any other mode wraps that body in a rounded Surface at 95% of
 * the available width and 80% of the height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExtensionPanelContent(onDismiss: () -> Unit, modules: ArrayList<*>, presets: ArrayList<*>, extensionManager: ExtensionManager, enabledSet: Set<*>, onSelect: (Any?) -> Unit, presetManager: ModulePresetManager, context: Context, mode: Int) {
    when (mode) {
        // Panel body: top bar and scrollable list
        0 -> Column {
            TopAppBar(
                title = { ExtensionPanelTitle() },
                navigationIcon = { IconButton(onClick = onDismiss) { Icon(imageVector = Icons.Default.Close, contentDescription = null) } }
            )
            // fillMaxSize gives the list all the space below the TopAppBar. Its items come from
            // extensionPanelItems with the same arguments.
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                extensionPanelItems(modules, presets, extensionManager, enabledSet, onSelect, presetManager, context)
            }
        }
        // Surface that hosts the panel body
        else -> Surface(modifier = Modifier.fillMaxWidth(0.95f).fillMaxHeight(0.8f), shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surface) {
            // This call must pass mode 0 so the body is drawn once. A nonzero mode would recurse
            // without end.
            ExtensionPanelContent(onDismiss, modules, presets, extensionManager, enabledSet, onSelect, presetManager, context, 0)
        }
    }
}
