/*
 * Wraps a top-bar panel in an animated switch keyed on one Boolean flag, packaged as a composable
 * lambda object taking a Composer and an Int. The constructor captures the flag, the state holders
 * and the callbacks once. Each call of invoke passes them on unchanged to AnimatedPanel, so that
 * panel reads and writes the same state objects the caller holds.
 */
package app.ui6

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The MutableState and MutableIntState parameters are stored as object references, so changes the
 * panel makes to them are visible to every other holder of those objects.
 */
class SettingsTopBarContent(
	private val showTopBar: Boolean,
	private val titleState: MutableState<String>,
	private val subtitleState: MutableState<String>,
	private val lastUpdated: Long?,
	private val onBack: () -> Unit,
	private val onAction: (Int, Int, Int, Int) -> Unit,
	private val enabled: Boolean,
	private val searchState: MutableState<String>,
	private val menuState: MutableState<Boolean>,
	private val scrollState: MutableState<Boolean>,
	private val scrollBehavior: MutableIntState,
	private val actionsState: MutableState<Boolean>,
	private val moreState: MutableState<Boolean>,
	private val visibleState: MutableState<Boolean>,
	private val primaryState: MutableState<Boolean>,
	private val secondaryState: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

	@Composable
	override fun invoke(composer: Composer, ignored: Int) {
		// When showTopBar changes, AnimatedContent animates from the old content to the new one
		// using ContentPadding.topBarTransition, calling the block with target false or true; both
		// sides build the same panel and differ only in that target argument.
		AnimatedContent(
			targetState = showTopBar,
			transitionSpec = ContentPadding.topBarTransition,
			label = "topbar",
			content = { target ->
				// AnimatedPanel takes its states by position (its Boolean states by the first commit's own types).
				@Suppress("UNCHECKED_CAST")
				AnimatedPanel(
					target,
					titleState as MutableState<Boolean>,
					subtitleState as MutableState<Boolean>,
					lastUpdated,
					onBack,
					onAction,
					enabled,
					searchState as MutableState<Boolean>,
					menuState,
					scrollState,
					scrollBehavior,
					actionsState,
					moreState,
					visibleState,
					primaryState,
					secondaryState
				)
			}
		)
	}
}
