package app.ui.screen2

import app.ai.agent.AppSettings
import kotlin.jvm.internal.Lambda

/** Passes the captured settings item to the captured action. */
class NavigationAction(
    val action: androidx.navigation.p_2,
    val item: AppSettings,
    val caseId: Int,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * The item reference is fixed at construction. Every caseId passes it to the same action.
     */
    override fun invoke() {
        when (caseId) {
            0 -> action.invoke(item)
            else -> action.invoke(item)
        }
    }
}
