// Stand-in for Jetpack Compose (minified androidx.compose.foundation.layout.a_2 = PaddingKt): k = padding(all),
// l = padding(horizontal, vertical) (or with a defaults mask, vertical left out), m = padding(horizontal, vertical) with its defaults mask, o = padding(start, top, end, bottom) with its
// defaults mask, j = padding(PaddingValues); recorded. h = offset(x, y). f and e: a PaddingValues' start and end padding in a layout direction.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object a_2 {
    /** offset { } with a computed offset block (the tab indicator's): recorded with the block. */
    @JvmStatic fun g(modifier: Modifier, offset: (Any?) -> Any?): Modifier = modifier.record("offset", offset)

    @JvmStatic fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun k(modifier: Modifier, all: Int): Modifier = k(modifier, all.toFloat())
    @JvmStatic fun k(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = Dp(if (defaults and 1 != 0) 0f else horizontal))
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = Dp(if (defaults and 1 != 0) 0f else start), top = Dp(if (defaults and 2 != 0) 0f else top),
            end = Dp(if (defaults and 4 != 0) 0f else end), bottom = Dp(if (defaults and 8 != 0) 0f else bottom)
        )
    @JvmStatic fun j(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    /** n = padding(start, top, end, bottom) without a defaults mask (the module store card's column). */
    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))
    @JvmStatic fun o(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
        o(modifier, start.value, top.value, end.value, bottom.value, defaults)
    /** aspectRatio(1f) as the gallery preview's square box calls it (recorded). */
    @JvmStatic fun d(modifier: Modifier): Modifier = modifier.record("aspectRatio", 1f)
    /** PaddingValues(start, top, end, bottom) with its defaults mask (the defaulted sides come as 0). */
    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun f(padding: PaddingValues, direction: LayoutDirection): Dp =
        if (direction == LayoutDirection.Ltr) padding.start else padding.end
    @JvmStatic fun e(padding: PaddingValues, direction: LayoutDirection): Dp =
        if (direction == LayoutDirection.Ltr) padding.end else padding.start
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = Dp(if (defaults and 1 != 0) 0f else horizontal), vertical = Dp(if (defaults and 2 != 0) 0f else vertical))
    @JvmStatic fun l(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = l(modifier, horizontal.toFloat(), vertical.toFloat())
    /** offset(modifier, x, y) (PanelContent's badge over the key icon). */
    @JvmStatic fun h(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)
    /** offset(modifier, x, y) with the offsets as the compiled form passes them (plain floats; also LazyItemsLambda's overlay buttons). */
    @JvmStatic fun h(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))
    /** offset$default(modifier, x, y, defaults mask): a masked value is 0. */
    @JvmStatic fun i(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(Dp(if (defaults and 1 != 0) 0f else x), Dp(if (defaults and 2 != 0) 0f else y))
    @JvmStatic fun l(modifier: Modifier, horizontal: androidx.compose.ui.unit.Dp, vertical: androidx.compose.ui.unit.Dp): Modifier = l(modifier, horizontal.value, vertical.value)
    /** PaddingValues$default(defaults mask, horizontal, vertical): a masked value is 0. */
    @JvmStatic fun a(defaults: Int, horizontal: Float, vertical: Float): g0.f1_2 {
        val h = if (defaults and 1 != 0) 0f else horizontal
        val v = if (defaults and 2 != 0) 0f else vertical
        return g0.f1_2(h, v, h, v)
    }
}
