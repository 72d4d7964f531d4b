package app.ui.compose3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** The empty home list's create action (showMainScreen's onCreateWeb). */
typealias EmptyStateData = ActionFunction

/** The empty home list: the first commit's empty state, whose button runs [onCreate]. */
@Composable
fun EmptyAppList(modifier: Modifier, onCreate: EmptyStateData) = app.ui6.showEmptyState(modifier, onCreate, currentComposer, 0)

/** The send settings' edits (kind 8: the text field's text, 9: the slider's speed) into the first state. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class FlowSettingsUpdater(
    private val state: MutableState<*>, action: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?,
    i: Any?, j: Any?, k: Any?, l: Any?, m: Any?, n: Any?, o: Any?, p: Any?, q: Any?, r: Any?, private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}

/** The send settings field's label and placeholder. */
object SpeedSettingsSingletons {
    @JvmField val label: @androidx.compose.runtime.Composable () -> Unit = { Text(Strings.textContent) }
    @JvmField val placeholder: @androidx.compose.runtime.Composable () -> Unit = { Text(Strings.textContent) }
}

/** The create button's menu (kind 21): each entry's label; a tap closes the menu and runs it (CallbackLambda 18). The list state is not read. */
@Suppress("UNCHECKED_CAST")
class FabMenuContent(private val lazyState: b0.u1_2, private val items: List<*>, private val expanded: MutableState<*>, private val kind: Int) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            for (item in items) {
                Text((item as app.ui6.CreateActionItem).label, modifier = Modifier.clickable(onClick = app.ui6.CallbackLambda(18, item, expanded)))
            }
        }
    }
}

