package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The auth forms' outlined text field in compiled form (restart lambda `app.ui.compose3.ScreenContentLambda5`): value,
 * change handler, modifier, enabled, read-only, text style, six slots (label, placeholder, leading and trailing icon,
 * prefix, suffix), error flag, visual transformation, keyboard options and actions, single line, line limits, shape and
 * interaction source, drawn as the outlined text field.
 */
object AuthDialog {
    @JvmStatic
    @Composable
    fun show(
        value: String, onValueChange: Function1<*, Unit>, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: t2.i0_2, label: Function2<*, *, Unit>, placeholder: Function2<*, *, Unit>,
        leadingIcon: Function2<*, *, Unit>, trailingIcon: Function2<*, *, Unit>, prefix: Function2<*, *, Unit>,
        suffix: Function2<*, *, Unit>, isError: Boolean, visualTransformation: z2.k0_2, keyboardOptions: n0.p0_2,
        keyboardActions: n0.o0_2, singleLine: Boolean, maxLines: Int, minLines: Int, shape: t1.y0_2,
        interactionSource: f0.l_2,
    ) = x0.d5_2.a(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
        suffix, null, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        interactionSource, shape, null, currentComposer, 0, 0, 0, 0,
    )
}
