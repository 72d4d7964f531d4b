package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.data.model.ApiKeyConfig

/** A key in a picker: its name and provider. */
@Composable
fun ApiKeyItemText(config: ApiKeyConfig) {
    Text(if (config.alias.isNullOrBlank()) config.provider.displayName else "${config.alias} (${config.provider.displayName})")
}

object ApiKeyComposables {
    val label: @Composable () -> Unit = { Text("API Key") }
}
