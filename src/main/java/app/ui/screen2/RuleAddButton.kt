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
    // The add is the first commit's (ActionLambda2 case 0: a blank rule adds nothing).
    IconButton(onClick = { ActionLambda2(text, onRulesChange, config, 0).invoke() }, enabled = text.value.isNotBlank()) {
        Icon(Icons.Filled.Add, contentDescription = Strings.add)
    }
}
