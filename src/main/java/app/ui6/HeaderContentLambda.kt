/*
 * Supplies one of two composable pieces for a code-generation header, chosen by caseIndex. Index 0
 * shows the state's title as small label text. Any other index shows an icon looked up from the
 * state's iconKey.
 */
package app.ui6

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ai.agent.CodingType
import app.ui.CategoryIcons.iconFor

// caseIndex 0 renders the title text, any other value renders the icon.
class HeaderContentLambda(
    val uiState: CodingType.GeneratingCode,
    val caseIndex: Int,
) {
    @Composable
    fun Content() {
        when (caseIndex) {
            0 -> {
                // The title is read from uiState on every composition, and labelSmall keeps the
                // text in step with the icon's small size.
                Text(
                    text = uiState.title(),
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            else -> {
                val buttonIcon = iconFor(uiState.iconKey)
                // The icon has a null content description, so accessibility services treat it as
                // decorative. Its size is fixed at 16 dp whatever the text scale.
                Icon(
                    imageVector = buttonIcon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}
