/*
 * Shows a model capability's display name as a Text whose look depends on kind. Kind 0 is a small
 * label with 6 by 2 dp padding, and kinds 1 and 2 use plain default text. Every other kind gets 8
 * by 4 dp padding, small label type and the onSecondaryContainer color.
 */
package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.displayName

class ModelCapabilityLabel(
    private val capability: ModelCapability,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (this.kind) {
            0 -> {
                Text(
                    text = this.capability.displayName,
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // Kinds 1 and 2 share this branch, which takes the ambient text style and color.
            1, 2 -> {
                Text(
                    text = this.capability.displayName
                )
            }
            else -> {
                // Any kind outside 0 to 2, negatives included, ends up here.
                Text(
                    text = this.capability.displayName,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
