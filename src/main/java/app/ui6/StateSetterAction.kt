/*
 * Writes the captured CommunityItem into destinationState when invoked. Every componentId takes
 * the same path, touching ActionPanels.EmptyListHolder before the assignment.
 */
package app.ui6

import app.community2.CommunityItem
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class StateSetterAction(
    val i: CommunityItem,
    val destinationState: androidx.compose.runtime.MutableState<CommunityItem>,
    val componentId: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The item is fixed at construction, so repeated calls keep writing the same value back.
        val target = i
        when (componentId) {
            0 -> {
                ActionPanels.EmptyListHolder
                destinationState.value = target
            }
            1 -> {
                ActionPanels.EmptyListHolder
                destinationState.value = target
            }
            else -> {
                ActionPanels.EmptyListHolder
                destinationState.value = target
            }
        }
    }
}
