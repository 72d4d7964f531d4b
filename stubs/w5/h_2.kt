// Stand-in for Navigation Compose (minified w5.h_2 = ComposeNavigator): b() = its navigator state, whose b(entry) =
// markTransitionComplete (the entry leaves the entries whose transition is running).
package w5

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry

class h_2 {
    private val state = NavigatorState()

    fun b(): NavigatorState = state

    class NavigatorState {
        val transitionsInProgress = mutableStateOf<Set<NavBackStackEntry>>(emptySet())

        fun b(entry: NavBackStackEntry) {
            transitionsInProgress.value = transitionsInProgress.value - entry
        }
    }
}
