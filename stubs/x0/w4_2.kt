// Stand-in for Jetpack Compose material3 (minified x0.w4_2 = OutlinedTextFieldDefaults): `a` is its instance, whose
// a(...) is Container(enabled, isError, interactionSource, modifier, colors, shape, focusedBorderThickness,
// unfocusedBorderThickness): a field's border and background, drawing only, so it emits no node here; d(...) = colors(...)
// with the two border colours given (the rest defaulted): the stand-in draws no colours, so a plain TextFieldColors.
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

    fun d(focusedBorderColor: Long, unfocusedBorderColor: Long, c: Long, d: Long, e: Long, f: Long, composer: Composer, defaults: Int) = o9_2()
}
