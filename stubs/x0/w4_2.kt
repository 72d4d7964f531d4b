// Stand-in for Jetpack Compose material3 (minified x0.w4_2 = OutlinedTextFieldDefaults): `a` is its instance, whose
// a(...) is Container(enabled, isError, interactionSource, modifier, colors, shape, focusedBorderThickness,
// unfocusedBorderThickness): a field's border and background, drawing only, so it emits no node here.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object w4_2 {
    @JvmField
    val a = w4_2

    fun a(
        enabled: Boolean, isError: Boolean, interactionSource: Any?, modifier: Modifier?, colors: o9_2, shape: Any?,
        focusedBorderThickness: Float, unfocusedBorderThickness: Float, composer: Composer, changed: Int, defaults: Int
    ) = Unit
}
