/*
 * A click callback over one entry. Kind 0 removes the entry's id from the target's notifications
 * flow and cancels its system notification. Any other kind hands the id to handleAction.
 */
package app.ui6

import app.community2.ActionSource
import app.community2.ActionTarget
import kotlinx.coroutines.flow.update

class TaskActions(
    private val kind: Int,
    private val tasks: ActionSource,
    private val projectName: ActionTarget,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val id = tasks.id
                projectName.notifications.update { it - id }
                // Notification ids are the entry id offset by 50000
                projectName.notificationManager.cancel(id + 50000)
            }
            else -> {
                val id = tasks.id
                projectName.handleAction(id)
            }
        }
    }
}
