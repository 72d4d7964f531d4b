package app.ui.screen2

import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import app.ai.agent.SessionConfig

/** The rules card's add button (compiled form `l2.f1_2(onRulesChange, config, text)`, labelled by AuthSession 16): adds the typed rule and clears it. */
fun RuleAddButton(onRulesChange: (SessionConfig) -> Unit, config: SessionConfig, text: MutableState<String>) {
    // The add is the first commit's (ActionLambda2 case 0: a blank rule adds nothing).
    IconButton(onClick = { ActionLambda2(text, onRulesChange, config, 0).invoke() }, enabled = text.value.isNotBlank()) {
        AuthSession.instance16.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
