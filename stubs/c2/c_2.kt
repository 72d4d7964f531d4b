// Stand-in for Jetpack Compose (minified c2.c_2 = LazyDslKt): h = LazyColumn(modifier, state, contentPadding,
// verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults):
// a "LazyColumn" node composing all its items; i = LazyRow alike; k0 = a key event's type (KeyEventType). Merged in:
// A = the project's forced-run editor's apply step (ForcedRunModeAction, ResetStatesAction), written from its callers.
// Also K (ComposeLambda kind 22; guess): a title and options, the selected one marked, a tap picks; b = a Boolean
// state's value.
package c2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode

object c_2 {
    /** T = checkScrollableContainerConstraints: a vertically scrolled container may not be measured with an unbounded height (nor a horizontal one with an unbounded width). */
    @JvmStatic
    fun T(constraints: androidx.compose.ui.unit.Constraints, orientation: androidx.compose.foundation.gestures.Orientation) {
        if (orientation == androidx.compose.foundation.gestures.Orientation.Vertical) {
            check(constraints.hasBoundedHeight) { "Vertically scrollable component was measured with an infinity maximum height constraints" }
        } else {
            check(constraints.hasBoundedWidth) { "Horizontally scrollable component was measured with an infinity maximum width constraints" }
        }
    }

    /** K(title, selected, options, onSelect) (ComposeLambda kind 22; guess): a title and the options, the selected one marked; a tap picks. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun K(title: String?, selected: String?, options: ArrayList<*>?, onSelect: Function1<*, *>?, composer: Composer, changed: Int) =
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(title ?: "")
            options.orEmpty().forEach { option ->
                androidx.compose.material3.Text((if (option.toString() == selected) "✓ " else "") + option,
                    modifier = Modifier.clickable { (onSelect as Function1<Any?, Any?>?)?.invoke(option) })
            }
        }

    /**
     * k(options, title, selected, onSelect, onSecond, onDismiss, onThird) (ActivationPageContent kind 3's restart;
     * guess, like [K]): the title and the map's options (key to label), the selected key marked; a tap picks the key,
     * a cancel button dismisses. The two other callbacks are not read (no file tells them).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(
        options: Map<*, *>, title: String, selected: String, onSelect: (Any?) -> Unit, onSecond: (Any?) -> Unit,
        onDismiss: () -> Unit, onThird: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = androidx.compose.foundation.layout.Column {
        androidx.compose.material3.Text(title)
        for ((key, label) in options) {
            androidx.compose.material3.Text((if (key.toString() == selected) "✓ " else "") + label,
                modifier = Modifier.clickable { onSelect(key) })
        }
        androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.cancel) }
    }

    /** A Boolean state's value (the compiled form of reading `by` a state). */
    @JvmStatic fun b(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(
        modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int
    ) = compiledNode(composer, "LazyColumn", modifier, {}) {
        val scope = LazyListScope()
        (content as (Any?) -> Any?).invoke(scope)
        scope.composeItems()
    }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content, ...). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(
        modifier: Modifier?, state: Any?, contentPadding: Any?, horizontalArrangement: Any?, verticalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int
    ) = compiledNode(composer, "LazyRow", modifier, {}) {
        val scope = LazyListScope()
        (content as (Any?) -> Any?).invoke(scope)
        scope.composeItems()
    }

    /** KeyEvent.type: 1 = key up, 2 = key down, 0 = unknown. */
    @JvmStatic
    fun k0(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_UP -> 1
        android.view.KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }

    /**
     * The forced-run editor's apply step: hands [onChange] the config its states describe (after the callback: the
     * enabled flag, the mode, the emergency password, two states no file names, the countdown minutes (an Int state),
     * then nine more unnamed ones; the unnamed ones are not read).
     */
    @JvmStatic
    fun A(onChange: (Any?) -> Unit, enabled: Any?, mode: Any?, emergencyPassword: Any?, vararg states: Any?) {
        onChange(
            com.brimevo.core.forcedrun.ForcedRunConfig(
                (enabled as androidx.compose.runtime.State<*>).value as Boolean,
                (mode as androidx.compose.runtime.State<*>).value as com.brimevo.core.forcedrun.ForcedRunMode,
                (states[2] as androidx.compose.runtime.IntState).intValue,
                (emergencyPassword as androidx.compose.runtime.State<*>).value as String
            )
        )
    }

    /**
     * Merged in: an info card (ui6 `InfoCardCall`): the icon in [color], the title and subtitle, the label (bold
     * when [highlighted]) and the card's own content under them. Written from its one caller.
     */
    @JvmStatic
    fun e(title: String, subtitle: String, icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, color: Long,
          highlighted: Boolean, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        androidx.compose.material3.Card {
            androidx.compose.material3.Icon(icon, null, tint = androidx.compose.ui.graphics.Color(color))
            androidx.compose.material3.Text(title)
            androidx.compose.material3.Text(subtitle)
            androidx.compose.material3.Text(label,
                fontWeight = if (highlighted) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.Normal)
            content.invoke(composer, 0)
        }
    }

    /** A text line (ScreenContentLambda2 mode 2). */
    @JvmStatic
    fun L(text: String, value: Int, composer: Composer, changed: Int) = androidx.compose.material3.Text(text)
}
