package app.ui.screen2

import app.ai.agent.AppSettings
import app.navigation.ImportHandler
import kotlin.jvm.internal.Lambda

/** Passes the captured settings item to the import handler. */
class ImportAction(
    val action: ImportHandler,
    val item: AppSettings,
    val caseId: Int,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * The item reference is fixed at construction. Every caseId hands it to the same import
     * handler.
     */
    override fun invoke() {
        when (caseId) {
            0 -> action.invoke(item)
            else -> action.invoke(item)
        }
    }
}
