package app.ui.screen2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import app.ai.agent.SessionConfig
import com.brimevo.core.i18n.Strings

/** The rules card's add button (compiled form `l2.f1_2(onRulesChange, config, text)`): adds the typed rule and clears it. */
fun RuleAddButton(onRulesChange: (SessionConfig) -> Unit, config: SessionConfig, text: MutableState<String>) {
    val rule = text.value.trim()
    IconButton(onClick = {
        onRulesChange(config.copy(rules = config.rules + rule))
        text.value = ""
    }, enabled = rule.isNotEmpty()) {
        Icon(Icons.Filled.Add, contentDescription = Strings.add)
    }
}
