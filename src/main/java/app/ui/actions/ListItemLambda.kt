package app.ui.actions

import app.community2.CommunityModuleDetail
import app.community2.TeamWorkItem
import kotlin.jvm.internal.Lambda

/** A community card's click: hands the clicked item's id to the route action (kind 20 a module, 21 a team work). */
class ListItemLambda(private val kind: Int, private val action: (Any?) -> Unit, private val item: Any?) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> action((item as CommunityModuleDetail).id)
            else -> action((item as TeamWorkItem).id)
        }
    }
}
