// Stand-in for Jetpack Compose material3 (minified x0.c0_2 = ButtonDefaults): the colour builders, kept as the main
// colour given (nothing is drawn): field a ContentPadding; a buttonColors, b outlinedButtonColors, g filledTonalButtonColors, h textButtonColors.
package x0

import androidx.compose.runtime.Composer

object c0_2 {
    /** ContentPadding: a button's default inner padding (24 dp at the sides, 8 dp above and below). */
    @JvmField val a: g0.f1_2 = g0.f1_2(24f, 8f, 24f, 8f)
    @JvmStatic fun a(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): Long = containerColor
    @JvmStatic fun b(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): Long = containerColor
    @JvmStatic fun g(scheme: Any?, composer: Composer): Any? = scheme
    @JvmStatic fun h(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): Long = contentColor
    /** The source-form call (no composer): the content colour given. */
    @JvmStatic fun h(containerColor: Long, contentColor: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color = contentColor
}
