package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * Card bodies of SlotContentLambda's WebView provider list. cardContent fills the full-width card of
 * its slot 19 (the card runs it as column content: scope, composer, changed): the system WebView the
 * app falls back to, named over its description.
 */
object SlotComposables {
    @JvmField
    val cardContent: (Any?, Any?, Any?) -> Unit = { _, _, _ ->
        Column(modifier = Modifier.padding(16.dp)) {
            Text(Strings.engineSystemWebView, style = MaterialTheme.typography.titleSmall)
            Text(Strings.engineSystemWebViewDesc, style = MaterialTheme.typography.bodySmall)
        }
    }
}
