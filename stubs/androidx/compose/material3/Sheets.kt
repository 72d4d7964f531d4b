// Stand-in for Jetpack Compose material3 sheet and swipe-to-dismiss values: the states a sheet or dismissable item
// can be in, and the swipe state (its current and target value; nothing is swiped).
package androidx.compose.material3

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

enum class SwipeToDismissBoxValue { StartToEnd, EndToStart, Settled }

class SwipeToDismissBoxState(initialValue: SwipeToDismissBoxValue = SwipeToDismissBoxValue.Settled) {
    var currentValue: SwipeToDismissBoxValue = initialValue
        private set
    val targetValue: SwipeToDismissBoxValue get() = currentValue

    suspend fun dismiss(direction: SwipeToDismissBoxValue) {
        currentValue = direction
    }
    suspend fun reset() {
        currentValue = SwipeToDismissBoxValue.Settled
    }
}
