// Stand-in for Jetpack Compose material3 under minified names, as the compiled form calls them: u5_2.a = RadioButton
// (selected, onClick, modifier, enabled, colors, composer, changed, defaults); l2_2.a = ExposedDropdownMenuBox
// (expanded, onExpandedChange, modifier, content, composer, changed, defaults: the content gets the box scope), l2_2.c its
// calculateMaxHeight;
// k3_2.a = ListItem(headline, modifier, overline, supporting, leading, trailing, colors, tonal and shadow elevation,
// composer, changed, defaults); o4_2.a = ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape,
// containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content,
// composer, changed, defaults): a "Sheet" node the harness dismisses; o4_2.c = its Scrim(color, onDismissRequest, visible); w1_2.a = LocalContentColor; a8_2 = SnackbarData.
package x0

import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

typealias a8_2 = androidx.compose.material3.SnackbarData

object w1_2 {
    @JvmField
    val a = androidx.compose.material3.LocalContentColor
}

object u5_2 {
    /** RadioButton's ring stroke width in dp (RadioButtonDefaults' 2.dp). */
    @JvmField
    val c = 2f

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(selected: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material3.RadioButton(selected, (onClick as (() -> Any?)?)?.let { click -> { click(); Unit } }, modifier, enabled, colors, composer, changed, defaults)
}

object l2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(expanded: Boolean, onExpandedChange: Any?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        val change = onExpandedChange as (Boolean) -> Any?
        compiledNode(composer, "Box", modifier, {}) {
            runContent(content, composer, ExposedDropdownMenuBoxScope(expanded) { change(it) })
        }
    }

    /** c(verticalMargin, windowBounds, anchorBounds) = the box's calculateMaxHeight: the larger room above or below the
     *  anchor inside the window less the margin; 0 with no anchor or an anchor outside the window. */
    @JvmStatic
    fun c(verticalMargin: Int, windowBounds: s1.f_2, anchorBounds: s1.f_2?): Int {
        if (anchorBounds == null) return 0
        if (anchorBounds.b > windowBounds.d || anchorBounds.d < windowBounds.b) return 0
        val above = anchorBounds.b - (windowBounds.b + verticalMargin)
        val below = (windowBounds.d - verticalMargin) - anchorBounds.d
        return Math.round(maxOf(above, below))
    }
}

object k3_2 {
    /** b: the list item in its slot-only form (ScreenContentLambda4's fallback: headline, overline, supporting,
     *  leading, trailing; guess at the order). */
    @JvmStatic
    fun b(headline: Any?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?, composer: Composer, changed: Int) =
        a(headline, null, overline, supporting, leading, trailing, null, 0f, 0f, composer, changed, 0)

    /** The form without a colours argument. */
    @JvmStatic
    fun a(headline: Any?, modifier: Modifier?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?, tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int, defaults: Int) =
        a(headline, modifier, overline, supporting, leading, trailing, null, tonalElevation, shadowElevation, composer, changed, defaults)

    @JvmStatic
    fun a(headline: Any?, modifier: Modifier?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?, colors: Any?, tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "ListItem", modifier, {}) {
            runContent(leading, composer)
            runContent(overline, composer)
            runContent(headline, composer)
            runContent(supporting, composer)
            runContent(trailing, composer)
        }
}

object o4_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onDismissRequest: Any?, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, shape: Any?, containerColor: Long,
        contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int
    ) = compiledNode(composer, "Sheet", modifier, {
        val dismiss = onDismissRequest as (() -> Any?)?
        onDismiss = dismiss?.let { d -> { d(); Unit } }
    }) {
        runContent(dragHandle, composer)
        runContent(content, composer, androidx.compose.foundation.layout.ColumnScope)
    }

    /** The sheet's Scrim(color, onDismissRequest, visible): while visible, a "Scrim" node whose click dismisses. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(color: Long, onDismissRequest: Any?, visible: Boolean, composer: Composer, changed: Int) {
        if (!visible) return
        compiledNode(composer, "Scrim", null, {
            val dismiss = onDismissRequest as (() -> Any?)?
            onClick = dismiss?.let { d -> { d(); Unit } }
        })
    }
}
