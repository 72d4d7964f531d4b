// Stand-in for Jetpack Compose material3/foundation members merged in minified t8.a_2 as the compiled form calls them:
// k OutlinedButton, m Button(with padding), j Card, i Card(onClick), l FilterChip, n OutlinedTextField (value, onValueChange, label and
// placeholder slots: what the harness types into), e BorderStroke(width, colour), q a community list row (forwards to
// the project's row), I = the HTML-escaped text (TextUtils.htmlEncode: what an HTML page shows as given),
// f CornerRadius(x, y) packed in a Long as s1.a_2 reads it.
package t8

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent
import androidx.compose.ui.node.runSlot
import androidx.compose.ui.unit.Dp

object a_2 {
    @JvmStatic fun f(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

    private fun enabled(enabled: Boolean, defaults: Int, bit: Int) = if (defaults and bit != 0) true else enabled

    @Suppress("UNCHECKED_CAST")
    private fun button(composer: Composer, onClick: Any?, modifier: Modifier?, enabled: Boolean, content: Any?) =
        compiledNode(composer, "Button", modifier, { this.onClick = onClick as (() -> Unit)?; this.enabled = enabled }) {
            runContent(content, composer, androidx.compose.foundation.layout.RowScope)
        }

    @JvmStatic
    @JvmOverloads
    fun k(
        onClick: Any?, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null, colors: Any? = null,
        elevation: Any? = null, border: Any? = null, content: Any? = null, composer: Composer = currentComposer,
        changed: Int = 0, defaults: Int = 0
    ) =
        button(composer, onClick, modifier, enabled(enabled, defaults, 4), content)

    @JvmStatic
    fun m(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, contentPadding: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        button(composer, onClick, modifier, enabled(enabled, defaults, 4), content)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Card", modifier, { this.onClick = onClick as (() -> Unit)?; this.enabled = enabled(enabled, defaults, 4) }) {
            runContent(content, composer, androidx.compose.foundation.layout.ColumnScope)
        }

    @JvmStatic
    fun j(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Card", modifier, {}) { runContent(content, composer, androidx.compose.foundation.layout.ColumnScope) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(selected: Boolean, onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Chip", modifier, {
            this.checked = selected
            this.onClick = onClick as (() -> Unit)?
            this.enabled = enabled(enabled, defaults, 16)
        }) {
            runContent(leadingIcon, composer)
            runContent(label, composer)
        }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(
        value: Any?, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = compiledNode(composer, "TextField", modifier, {
        this.value = value?.toString()
        val change = onValueChange as (Any?) -> Any?
        this.onValueChange = { change(it) }
        this.enabled = enabled(enabled, defaults, 8)
    }) {
        runSlot("label", label, composer)
        runSlot("placeholder", placeholder, composer)
        runSlot("leadingIcon", leadingIcon, composer)
        runSlot("trailingIcon", trailingIcon, composer)
    }

    @JvmStatic
    fun e(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color))

    @JvmStatic
    fun I(text: String): String = android.text.TextUtils.htmlEncode(text)

    /** A community list row (the project's `community.CommunityListRows.entryRow`). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(entry: community.CommunityListEntry, onClick: Any?, composer: Composer = currentComposer, changed: Int = 0) =
        community.CommunityListRows.entryRow(entry, onClick as () -> Unit)
}
