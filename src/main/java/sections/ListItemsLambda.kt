package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ai.agent.AppSettings
import app.navigation.ImportHandler

/**
 * A list section's items (`app.ui.screen2.ListSectionLambda`): one row a item, its text; a tap hands the item
 * to [settings] (the section's handler). Guess: the plainest list its arguments imply.
 */
class ListItemsLambda(
    private val items: List<*>,
    private val viewModel: AppSettings,
    private val navController: androidx.navigation.p_2,
    private val settings: ImportHandler,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        Column {
            for (item in items) {
                Text(item.toString(), Modifier.clickable { settings(item) }.padding(horizontal = 16.dp, vertical = 8.dp))
            }
        }
    }
}
