package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiProvider

/** Kind 18: the chosen provider's description and pricing, and a link to the page where its keys are made. */
class ProviderLinkContent(private val kind: Int, private val provider: MutableState<AiProvider>, private val navigator: UriHandler) {
    @Composable
    operator fun invoke() {
        val item = provider.value
        Column {
            Text(item.description)
            Text(item.pricing)
            TextButton(onClick = { navigator.openUri(item.keyUrl) }) { Text(Strings.getApiKey) }
        }
    }
}
