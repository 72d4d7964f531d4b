// Stand-in for Jetpack Compose's text-unit helpers as the compiled form calls them (minified ld.l_2): e0(n) = n.sp,
// d0(x) = x.sp, as packed TextUnit values.
package ld

import androidx.compose.ui.unit.sp

object l_2 {
    @JvmStatic fun e0(value: Int): Long = value.sp.packedValue
    @JvmStatic fun d0(value: Double): Long = value.sp.packedValue
}
