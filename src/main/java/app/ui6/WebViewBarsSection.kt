/*
 * Builds the body of an AnimatedVisibility block for the web view bar settings: three labelled
 * switches for the status bar, navigation bar and toolbar, followed by a collapsible config card
 * that appears only while the status bar is on. Switch positions come from constructor Booleans
 * and every toggle leaves through its callback, so a switch moves only once the caller recomposes
 * this section with new values. The card's open or closed state lives in expandedState, which the
 * clickable header toggles and the AnimatedVisibility below reads, while edits made inside the
 * card flow out through onConfigChange.
 */
package app.ui6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebViewConfig
import panels.WebViewConfigPanel
import app.ui.components.AnimatedSwitchKt.AnimatedSwitch

/**
 * Its type has the Function3 shape of AnimatedVisibilityScope-receiver composable content, so an
 * instance can be passed directly as the content argument of an AnimatedVisibility call.
 */
class WebViewBarsSection(
	private val showStatusBar: Boolean,
	private val onStatusBarChange: (Boolean) -> Unit,
	private val showNavigationBar: Boolean,
	private val onNavigationBarChange: (Boolean) -> Unit,
	private val showToolbar: Boolean,
	private val onToolbarChange: (Boolean) -> Unit,
	private val expandedState: MutableState<Boolean>,
	private val config: WebViewConfig,
	private val onConfigChange: (WebViewConfig) -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

	@Composable
	override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, ignored: Int) {
		val strings = Strings
		Column {
			Spacer(modifier = Modifier.height(8.dp))
			HorizontalDivider()
			Spacer(modifier = Modifier.height(8.dp))
			// Giving the text column weight 1 hands it whatever width is left after the 8 dp
			// spacer and the switch, so a long hint wraps onto more lines instead of pushing the
			// switch out of the row.
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically
			) {
				Column(
					modifier = Modifier.weight(1.0f)
				) {
					Text(
						text = strings.showStatusBar,
						style = MaterialTheme.typography.k
					)
					Text(
						text = strings.showStatusBarHint,
						style = MaterialTheme.typography.l,
						color = MaterialTheme.colorScheme.s
					)
				}
				Spacer(modifier = Modifier.width(8.dp))
				// checked is a plain value captured at construction rather than state, so the
				// switch keeps its old position until onStatusBarChange leads the caller to
				// rebuild this section with the new flag.
				AnimatedSwitch(
					checked = showStatusBar,
					onCheckedChange = onStatusBarChange
				)
			}
			Spacer(modifier = Modifier.height(8.dp))
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically
			) {
				Column(
					modifier = Modifier.weight(1.0f)
				) {
					Text(
						text = strings.showNavigationBar,
						style = MaterialTheme.typography.k
					)
					Text(
						text = strings.showNavigationBarHint,
						style = MaterialTheme.typography.l,
						color = MaterialTheme.colorScheme.s
					)
				}
				Spacer(modifier = Modifier.width(8.dp))
				AnimatedSwitch(
					checked = showNavigationBar,
					onCheckedChange = onNavigationBarChange
				)
			}
			Spacer(modifier = Modifier.height(8.dp))
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically
			) {
				Column(
					modifier = Modifier.weight(1.0f)
				) {
					Text(
						text = strings.showToolbar,
						style = MaterialTheme.typography.k
					)
					Text(
						text = strings.showToolbarHint,
						style = MaterialTheme.typography.l,
						color = MaterialTheme.colorScheme.s
					)
				}
				Spacer(modifier = Modifier.width(8.dp))
				AnimatedSwitch(
					checked = showToolbar,
					onCheckedChange = onToolbarChange
				)
			}
			// Expandable config card, only shown while the status bar is enabled
			if (showStatusBar) {
				// The value is read here and reused by the AnimatedVisibility below. If
				// showStatusBar turns false, the whole card is removed at once without animating,
				// but expandedState keeps its value, so turning the status bar back on restores
				// the card as open or closed.
				val expanded = expandedState.value
				Spacer(modifier = Modifier.height(12.dp))
				// clip comes before clickable, so the click ripple is cut to the 8 dp rounded
				// corners; the click flips expandedState in place, which forces a recomposition
				// that reads the new value.
				Surface(
					modifier = Modifier
						.fillMaxWidth()
						.clip(RoundedCornerShape(8.dp))
						.clickable(onClick = { expandedState.value = !expandedState.value }),
					color = Color(MaterialTheme.colorScheme.h),
					content = ExpandStateContent(expandedState, 15)
				)
				// Opening and closing animate differently. Opening springs downward from the top
				// edge with damping 0.82 and stiffness 400 while fading in over 350 ms. Closing
				// shrinks toward the top over 280 ms while fading out over 200 ms, so the panel is
				// fully transparent 80 ms before its height finishes collapsing.
				AnimatedVisibility(
					visible = expanded,
					enter = expandVertically(
						animationSpec = spring<IntSize>(dampingRatio = 0.82f, stiffness = 400.0f),
						expandFrom = Alignment.Top
					) + fadeIn(
						animationSpec = tween(
							durationMillis = 350,
							easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)
						)
					),
					exit = shrinkVertically(
						animationSpec = tween<IntSize>(
							durationMillis = 280,
							easing = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)
						),
						shrinkTowards = Alignment.Top
					) + fadeOut(animationSpec = tween(durationMillis = 200)),
					content = WebViewConfigPanel(config, onConfigChange)
				)
			}
		}
	}
}
