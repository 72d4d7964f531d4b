/*
 * Chooses between two composable bodies for a list section by kind. One is an expandable column
 * whose clickable header shows or hides an animated item list; the other hands the same data to
 * DefaultSettingsHolder.ListSection. Both factories take the same arguments in a different order
 * and set every field non-null, which the !! assertions in invoke depend on. The selected flag
 * drives both the header and the list's visibility, and onClick is wrapped into the header's click
 * action.
 */
package app.ui.screen2

import actions.ToggleAction
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import components.SectionState
import app.navigation.ImportHandler
import app.ai.agent.AppSettings
import sections.ListItemsLambda
import widgets.ListHeaderLambda

// Composable content for a list section: a clickable header that toggles
// an animated list of items, or the full list section itself.
class ListSectionLambda private constructor(
    private val kind: Int,
    private val items: List<*>?,
    private val viewModel: AppSettings?,
    private val navController: androidx.navigation.p_2?,
    private val settings: ImportHandler?,
    private val state: SectionState?,
    private val selected: Boolean,
    private val onClick: ((Any?) -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Column {
                // The action is recreated whenever onClick or selected changes, so it is always
                // built with the current selected value.
                val toggle = remember(onClick, selected) {
                    ToggleAction(onClick!!, selected, 1)
                }
                // The whole full-width header strip is clickable and tinted with the primary
                // container color at 30% alpha.
                Surface(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = toggle),
                    color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f),
                ) {
                    ListHeaderLambda(items!!, state!!, selected, 5)()
                }
                // Items are shown only while selected is true. Showing expands and fades in;
                // hiding shrinks and fades out before the items leave the composition.
                AnimatedVisibility(
                    visible = selected,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut(),
                ) {
                    ListItemsLambda(items!!, viewModel!!, navController!!, settings!!, 9)()
                }
            }

            else -> DefaultSettingsHolder.ListSection(
                items!!,
                viewModel!!,
                navController!!,
                settings!!,
                state!!,
                selected,
                onClick!!,
            )
        }
    }
    /**
     * forItems builds the expandable column (kind 0), and forSection builds the delegating variant
     * (kind 1).
     */
    companion object {
        fun forItems(
            onClick: (Any?) -> Unit,
            selected: Boolean,
            items: List<*>,
            state: SectionState,
            viewModel: AppSettings,
            navController: androidx.navigation.p_2,
            settings: ImportHandler,
        ) = ListSectionLambda(0, items, viewModel, navController, settings, state, selected, onClick)

        fun forSection(
            items: List<*>,
            viewModel: AppSettings,
            navController: androidx.navigation.p_2,
            settings: ImportHandler,
            state: SectionState,
            selected: Boolean,
            onClick: (Any?) -> Unit,
        ) = ListSectionLambda(1, items, viewModel, navController, settings, state, selected, onClick)
    }
}
