package stats

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The usage statistics' empty hint (ScreenBlock 14 and 16): no statistics yet. */
@Composable
fun StatsEmptyHint() {
    Text(text = Strings.statsNoData, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
}
