package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ai.agent.SessionConfig

/**
 * The rules card's template dialog body (RulesCardContent): one row a template; a tap adds it to the session's rules
 * (once) and closes the dialog.
 */
class RuleTemplateList(
    val templates: List<String>,
    val onRulesChange: (SessionConfig) -> Unit,
    val config: SessionConfig,
    val showDialog: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            templates.forEach { template ->
                Text(
                    template,
                    Modifier.fillMaxWidth().clickable {
                        if (template !in config.rules) onRulesChange(config.copy(rules = config.rules + template))
                        showDialog.value = false
                    }.padding(vertical = 8.dp),
                )
            }
        }
    }
}
