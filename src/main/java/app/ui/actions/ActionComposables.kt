package app.ui.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Small contents of the AI chat's action badges. */
object ActionComposables {
    /** The thinking badge's content (`ThinkingStatusContent` 3): the "thinking" icon in the badge's colour. */
    @JvmField
    val iconContent: (Any?, Any?) -> Unit = { _, _ ->
        Icon(Icons.Filled.Psychology, contentDescription = null, modifier = Modifier.padding(4.dp).size(20.dp), tint = MaterialTheme.colorScheme.tertiary)
    }
}
