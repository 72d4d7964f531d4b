package c0

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ai.agent.SessionConfig

/**
 * One rule of the rules card (RulesCardContent): its text and a remove button (the first commit's delete icon,
 * AuthSession 15), whose removal is the first commit's (ActionLambda mode 0: the shown list less this rule).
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
            IconButton(onClick = app.ui.screen2.ActionLambda(config, rules, onRulesChange, index)) {
                app.ui.screen2.AuthSession.instance15.invoke(composer, 0)
            }
        }
    }
}
