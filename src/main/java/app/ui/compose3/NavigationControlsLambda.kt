/*
 * Lays out a horizontal row of up to four icon cards, back, forward, refresh and home, in that
 * fixed order, each emitted only when the matching flag on NavigationState is set. Height, colors
 * and visibility all come from state, while back and forward pass canGoBack and canGoForward in
 * the slot where refresh and home pass a fixed true.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

class NavigationControlsLambda(
    val state: NavigationState,
    val canGoBack: Boolean,
    val onBack: () -> Unit,
    val canGoForward: Boolean,
    val onForward: () -> Unit,
    val onRefresh: () -> Unit,
    val onHome: () -> Unit
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // spacedBy(4.dp) adds gaps only between emitted children, so hidden cards leave no space:
        // with only back and home shown there are two cards and one 4dp gap, inside 8dp of padding
        // on each side.
        Row(modifier = Modifier
            .height(state.height)
            .padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            val showBack = state.showBack
            if (showBack) {
                // Visibility and the third argument are independent: showBack true with canGoBack
                // false still emits the card, passing false along with both colors.
                showStyledCard(
                    backIcon(),
                    Strings.cdBack,
                    canGoBack,
                    onBack,
                    state.contentColor,
                    state.disabledContentColor
                )
            }
            val showForward = state.showForward
            if (showForward) {
                showStyledCard(
                    forwardIcon(),
                    Strings.cdForward,
                    canGoForward,
                    onForward,
                    state.contentColor,
                    state.disabledContentColor
                )
            }
            if (state.showRefresh) {
                showStyledCard(
                    refreshIcon(),
                    Strings.cdRefresh,
                    true,
                    onRefresh,
                    state.contentColor,
                    state.disabledContentColor
                )
            }
            if (state.showHome) {
                showStyledCard(
                    homeIcon(),
                    Strings.cdHome,
                    true,
                    onHome,
                    state.contentColor,
                    state.disabledContentColor
                )
            }
        }
    }
}
