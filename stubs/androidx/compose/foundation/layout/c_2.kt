// Stand-in for Jetpack Compose (minified androidx.compose.foundation.layout.c_2 = SizeKt): b = defaultMinSize, m = size (Float dp, or a Dp from hybrid callers), e = fillMaxWidth,
// q = width, g = height, l = sizeIn, c = the fillMaxWidth element; recorded like their real-named forms (whole-number sizes
// from some callers are taken as floats).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    /** wrapContentWidth/Size(align): the modifier with the alignment recorded. */
    @JvmStatic fun u(modifier: Modifier, align: androidx.compose.ui.Alignment): Modifier = modifier.then(androidx.compose.ui.RecordedModifier("wrapContentSize", listOf(align)))

    @JvmField
    val c: FillElement = FillElement(2, 1f, "fillMaxWidth")

    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun m(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
    /** n = size(width, height). */
    @JvmStatic fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    /** l = sizeIn(minWidth, minHeight, maxWidth, maxHeight); a set bit of [defaults] (1, 2, 4, 8) leaves that bound unspecified. */
    @JvmStatic fun l(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        modifier.sizeIn(
            if (defaults and 1 != 0) Dp.Unspecified else Dp(minWidth), if (defaults and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (defaults and 4 != 0) Dp.Unspecified else Dp(maxWidth), if (defaults and 8 != 0) Dp.Unspecified else Dp(maxHeight)
        )
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** c(modifier, fraction) = fillMaxHeight (the function beside the fillMaxWidth element [c]). */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun e(modifier: Modifier, fraction: Int): Modifier = e(modifier, fraction.toFloat())
    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun q(modifier: Modifier, width: Dp): Modifier = q(modifier, width.value)
    @JvmStatic fun q(modifier: Modifier, width: Int): Modifier = q(modifier, width.toFloat())
    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun g(modifier: Modifier, height: Dp): Modifier = g(modifier, height.value)
    @JvmStatic fun g(modifier: Modifier, height: Int): Modifier = g(modifier, height.toFloat())
    /** heightIn(min, max); [defaults] bit 2 leaves max unset. */
    @JvmStatic fun i(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(Dp(min), if (defaults and 2 != 0) Dp.Unspecified else Dp(max))
    @JvmStatic fun m(modifier: Modifier, size: Int): Modifier = m(modifier, size.toFloat())
    /** b = defaultMinSize on a fresh Modifier (the compiled call passes no receiver); [defaults] bit 1 leaves minWidth unset. */
    @JvmStatic fun b(defaults: Int, minWidth: Float, minHeight: Float): Modifier =
        Modifier.defaultMinSize(if (defaults and 1 != 0) Dp.Unspecified else Dp(minWidth), if (defaults and 2 != 0) Dp.Unspecified else Dp(minHeight))
}
