package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiFormat

/**
 * Parts of the AI key form over two states, by kind: 7 the provider menu (provider, expanded), 4 the API format
 * menu (format name, expanded), both in an exposed dropdown box; 5 the extra path fields (models path, chat path).
 */
class StatePairContent(private val first: MutableState<*>, private val second: MutableState<*>, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            7 -> {
                val provider = first as MutableState<AiProvider>
                Menu(scope as ExposedDropdownMenuBoxScope, "服务商", provider.value.displayName, second as MutableState<Boolean>,
                    AiProvider.entries.map { it.displayName to { provider.value = it } })
            }
            4 -> {
                val format = first as MutableState<String>
                val shown = ApiFormat.entries.find { it.name == format.value }?.displayName ?: format.value
                Menu(scope as ExposedDropdownMenuBoxScope, "API 格式", shown, second as MutableState<Boolean>,
                    ApiFormat.entries.map { it.displayName to { format.value = it.name } })
            }
            5 -> Column {
                val modelsPath = first as MutableState<String>
                val chatPath = second as MutableState<String>
                OutlinedTextField(modelsPath.value, { modelsPath.value = it }, Modifier.fillMaxWidth(), label = { Text("模型列表路径") }, placeholder = { Text("/models") }, singleLine = true)
                OutlinedTextField(chatPath.value, { chatPath.value = it }, Modifier.fillMaxWidth(), label = { Text("对话路径") }, placeholder = { Text("/chat/completions") }, singleLine = true)
            }
        }
    }

    @Composable
    private fun Menu(scope: ExposedDropdownMenuBoxScope, label: String, shown: String, expanded: MutableState<Boolean>, items: List<Pair<String, () -> Unit>>) = with(scope) {
        OutlinedTextField(
            value = shown,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        )
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            for ((name, pick) in items) DropdownMenuItem(text = { Text(name) }, onClick = { pick(); expanded.value = false })
        }
    }
}
