package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import com.brimevo.core.extension.agent.ToolCallInfo

/** The media screen's actions (ComposeContentLambda2 kind 9): the activity that shows the media app. */
typealias MediaScreenActions = com.brimevo.ui.media.MediaAppActivity

/** A click action of ComposeContentLambda2 (kind 27 in case 12, and the action `bf.c0_2.s` takes in case 0): the
 *  captured target becomes the state's value (guess). */
class ComposeActionLambda(private val kind: Int, private val target: Any?, private val state: a1.g1_2?) : () -> Unit {
    override fun invoke() {
        state?.value = target
    }
}

/** A tab's click (ComposeContentLambda2 kind 15): [index] becomes the selected index. */
class IndexedActionLambda(private val index: Int, private val selected: a1.d1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selected.intValue = index
    }
}

/** A tool call's unfolded body (ComposeContentLambda2 kind 2): its parameters, one "name: value" line each, then the result. */
class ScopedContentLambda(private val info: ToolCallInfo, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column {
            info.parameters.forEach { (name, value) -> Text("$name: $value") }
            info.result?.let { Text(it.toString()) }
        }
        return Unit
    }
}
