package app.ui6

import androidx.compose.runtime.MutableState
import app.community2.TeamItem
import kotlin.jvm.internal.Lambda

/**
 * Stores the item's id in the selected state and sets the flag state to false.
 *
 * mode: both 0 and any other value run the same logic.
 */
internal class SelectTabAction(
        private val item: TeamItem,
        private val selectedState: MutableState<Int?>,
        private val loadingState: MutableState<Boolean>,
        private val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Choosing an item always clears the flag as well, so a new selection never leaves
                // it set.
                selectedState.value = item.id
                loadingState.value = false
            }
            else -> {
                selectedState.value = item.id
                loadingState.value = false
            }
        }
    }
}
