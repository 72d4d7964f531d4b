package c0

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ai.agent.SessionConfig
import com.brimevo.core.i18n.Strings

/**
 * One rule of the rules card (RulesCardContent): its text and a remove button, which hands on the session with the
 * shown list less this rule.
 */
class a_2(
    val index: Int,
    val rule: String,
    val config: SessionConfig,
    val rules: List<String>,
    val onRulesChange: (SessionConfig) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(rule, Modifier.weight(1f).padding(horizontal = 12.dp, vertical = 8.dp))
            IconButton(onClick = { onRulesChange(config.copy(rules = rules.filterIndexed { i, _ -> i != index })) }) {
                Icon(Icons.Filled.Close, contentDescription = Strings.delete, modifier = Modifier.size(16.dp))
            }
        }
    }
}
