// Stand-in for Jetpack Compose material3 composables and locals under the readable names the community post pieces
// use: Icon (x0.c3_2.b), Text (x0.y9.b), Surface (x0.p8.a), OutlinedTextField (x0.d5_2.a), IconButton (x0.w3_2.f),
// LocalColorScheme, LocalTypography and the outlined field's colours (kept as a value only: nothing is drawn).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object PaletteLocal {
    @JvmField val local = x0.j1_2.a
}

object TypeScaleLocal {
    @JvmField val local = x0.wa_2.a
}

object IconViews {
    @JvmStatic
    fun icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        x0.c3_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults)
}

object TextViews {
    @JvmStatic
    fun text(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = x0.y9.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object SurfaceViews {
    @JvmStatic
    fun surface(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                border: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        x0.p8.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}

object TextInputs {
    @JvmStatic
    fun field(
        value: Any?, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?, composer: Composer,
        changed: Int, changed1: Int, changed2: Int, defaults: Int
    ) = x0.d5_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
        minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, defaults)
}

object FieldDefaults {
    /** The outlined field's colours (container, border, placeholder), kept as given. */
    class FieldColors(@JvmField val focusedContainer: Long, @JvmField val unfocusedContainer: Long, @JvmField val placeholder: Long, @JvmField val border: Long)

    @JvmStatic
    fun colors(focusedContainer: Long, unfocusedContainer: Long, focusedBorder: Long, placeholder: Long, unfocusedBorder: Long, text: Long,
               composer: Composer, defaults: Int) = FieldColors(focusedContainer, unfocusedContainer, placeholder, unfocusedBorder)
}

object IconButtons {
    @JvmStatic
    fun button(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        x0.w3_2.f(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults)
}
