/*
 * Captures 21 values at construction and, each time it is invoked as a composable, forwards them
 * unchanged and in the same order to AuthDialog.show. Nothing is computed or checked here, so any
 * defaulting or validation of these values happens only in show.
 */
package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auth.AuthDialog

class ScreenContentLambda5 : @Composable () -> Unit {
    private val title: String
    /**
     * A one-argument callback whose argument type is erased to a wildcard. It is passed on without
     * being called here.
     */
    private val onClick: Function1<*, Unit>
    private val modifier: Modifier
    private val enabled: Boolean
    private val checked: Boolean
    private val textStyle: t2.i0_2
    /**
     * The six slot lambdas each take two wildcard-typed arguments and are forwarded as they are.
     */
    private val leadingSlot: Function2<*, *, Unit>
    private val trailingSlot: Function2<*, *, Unit>
    private val headerSlot: Function2<*, *, Unit>
    private val footerSlot: Function2<*, *, Unit>
    private val bodySlot: Function2<*, *, Unit>
    private val emptySlot: Function2<*, *, Unit>
    private val selected: Boolean
    private val colors: z2.k0_2
    private val shape: n0.p0_2
    private val elevation: n0.o0_2
    private val loading: Boolean
    /**
     * maxLines and minLines are stored without any range or ordering check.
     */
    private val maxLines: Int
    private val minLines: Int
    private val keyboardOptions: t1.y0_2
    private val interactionSource: f0.l_2

    /**
     * The parameter order here mirrors the call in invoke. Keep the two in step when adding or
     * removing a value.
     */
    constructor(title: String, onClick: Function1<*, Unit>, modifier: Modifier, enabled: Boolean, checked: Boolean, textStyle: t2.i0_2, leadingSlot: Function2<*, *, Unit>, trailingSlot: Function2<*, *, Unit>, headerSlot: Function2<*, *, Unit>, footerSlot: Function2<*, *, Unit>, bodySlot: Function2<*, *, Unit>, emptySlot: Function2<*, *, Unit>, selected: Boolean, colors: z2.k0_2, shape: n0.p0_2, elevation: n0.o0_2, loading: Boolean, maxLines: Int, minLines: Int, keyboardOptions: t1.y0_2, interactionSource: f0.l_2) : super() {
        this.title = title
        this.onClick = onClick
        this.modifier = modifier
        this.enabled = enabled
        this.checked = checked
        this.textStyle = textStyle
        this.leadingSlot = leadingSlot
        this.trailingSlot = trailingSlot
        this.headerSlot = headerSlot
        this.footerSlot = footerSlot
        this.bodySlot = bodySlot
        this.emptySlot = emptySlot
        this.selected = selected
        this.colors = colors
        this.shape = shape
        this.elevation = elevation
        this.loading = loading
        this.maxLines = maxLines
        this.minLines = minLines
        this.keyboardOptions = keyboardOptions
        this.interactionSource = interactionSource
    }

    @Composable
    override fun invoke() {
        // Several neighbouring arguments share a type: enabled and checked are Booleans, as are
        // selected and loading, and maxLines and minLines are Ints. Swapping any pair in this call
        // would still compile but would pass the wrong values.
        AuthDialog.show(title, onClick, modifier, enabled, checked, textStyle, leadingSlot, trailingSlot, headerSlot, footerSlot, bodySlot, emptySlot, selected, colors, shape, elevation, loading, maxLines, minLines, keyboardOptions, interactionSource)
    }
}
