// Stand-in for Jetpack Compose material3 sheet and swipe-to-dismiss values: the states a sheet or dismissable item
// can be in, and the swipe state (its current and target value; nothing is swiped).
package androidx.compose.material3

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

enum class SwipeToDismissBoxValue { StartToEnd, EndToStart, Settled }

class SwipeToDismissBoxState(initialValue: SwipeToDismissBoxValue = SwipeToDismissBoxValue.Settled) {
    var currentValue: SwipeToDismissBoxValue = initialValue
        private set
    val targetValue: SwipeToDismissBoxValue get() = currentValue
    /** How far the swipe has gone: done (1) once dismissed, else 0 (the stand-in does not drag). */
    val progress: Float get() = if (currentValue == SwipeToDismissBoxValue.Settled) 0f else 1f

    suspend fun dismiss(direction: SwipeToDismissBoxValue) {
        currentValue = direction
    }
    suspend fun reset() {
        currentValue = SwipeToDismissBoxValue.Settled
    }
}
