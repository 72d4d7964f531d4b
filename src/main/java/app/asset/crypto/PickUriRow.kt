package app.asset.crypto

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/**
 * A file field (compiled form `ActivityResultHelper.PickUri`, restart lambda `app.ui.compose3.UriContent` kind 0): its
 * [title] and [subtitle], the picked [uri] if any, a button that runs [onPick] (the picker) and, once a file is picked,
 * one that hands [onUriChange] null (clears it).
 */
@Composable
fun PickUriRow(uri: Uri?, title: String, subtitle: String, onPick: () -> Unit, onUriChange: (Uri?) -> Unit) {
    Column {
        Text(title, style = MaterialTheme.typography.titleSmall)
        Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        if (uri != null) Text(uri.lastPathSegment ?: uri.toString(), style = MaterialTheme.typography.bodySmall)
        Row {
            TextButton(onClick = onPick) { Text(Strings.selectFile) }
            if (uri != null) TextButton(onClick = { onUriChange(null) }) { Text(Strings.clear) }
        }
    }
}
