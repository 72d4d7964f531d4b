package app.controls

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AiProvider

/** Kind 28: the label of the AI key form's key field. */
class ProviderLabelContent(private val provider: MutableState<AiProvider>, private val kind: Int) {
    @Composable
    operator fun invoke() {
        Text("API Key")
    }
}
