package h0

import androidx.compose.runtime.MutableIntState

/**
 * The bottom bar's tab select (`app.ui.compose3.ModuleContentLambda` 8), as the tab host's own: the tab shown so far
 * goes to [previousTab], the tapped index becomes [selectedTab]. [hidden] and [navController] are held.
 */
@Suppress("unused")
class n_2(
    private val hidden: Boolean,
    private val navController: androidx.navigation.b0_2,
    private val selectedTab: MutableIntState,
    private val previousTab: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        previousTab.intValue = selectedTab.intValue
        selectedTab.intValue = index
    }
}
