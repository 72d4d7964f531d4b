// Stand-in for a minified merged composable lambda (l2.f1_2, its body chosen by kind) as the compiled form builds it:
// kind 21 is the batch import dialog's cancel button (app.ui6.BatchImportDismissButton: onDismiss, running, result); built
// without a kind it is the rules card's add button (app.ui.screen2.RuleAddButton: onRulesChange, session, typed text).
// composables.ContentLambda's kinds: 4 is the code preview's body (content, file, views.CodeColors: the code as text
// in the colours' content colour); 7 is a selection container's inner part (modifier, selection manager, content: the
// content in a Box with the modifier; the stand-in's texts are not selectable, so the manager is only carried).
package l2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class f1_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    constructor(a: Any?, b: Any?, c: Any?) : this(a, b, c, -1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 21) app.ui6.BatchImportDismissButton(a as () -> Unit, b as MutableState<Any?>, c as MutableState<Any?>).invoke(composer, changed)
        if (kind == 4) androidx.compose.material3.Text(a as String, color = androidx.compose.ui.graphics.Color((c as views.CodeColors).contentColor))
        if (kind == 7) androidx.compose.foundation.layout.Box(modifier = a as androidx.compose.ui.Modifier) { androidx.compose.ui.node.runContent(c, composer) }
        if (kind == -1) app.ui.screen2.RuleAddButton(a as (app.ai.agent.SessionConfig) -> Unit, b as app.ai.agent.SessionConfig, c as MutableState<String>)
    }
}
