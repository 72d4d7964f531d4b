package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import com.brimevo.core.i18n.Strings

/** The icons of WeightedRowContent's two buttons: copy (primary) and open (secondary). */
object RowActionIcons {
    val primaryIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ContentCopy, contentDescription = Strings.copy, modifier = Modifier.size(18.dp))
    }

    val secondaryIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.OpenInNew, contentDescription = Strings.openLink, modifier = Modifier.size(18.dp))
    }
}
