package panels

import androidx.compose.runtime.MutableState
import app.project.ProjectBase
import app.ui6.BuildStatusCard

/** The Node.js project screen's status panel (kind 17): the build state's card, its log count and a tap to open the log ([logShown]). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class StatusPanelLambda(private val state: ProjectBase, private val logs: List<*>, private val logShown: MutableState<Boolean>, private val kind: Int) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        BuildStatusCard(state, logs.size) { logShown.value = true }
    }
}
