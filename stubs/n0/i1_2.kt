// Stand-in for Jetpack Compose foundation (minified n0.i1_2, the text field's minimum-size holder): the layout
// direction a, density b, font resolver c, style d and typeface e it was computed for, and f the packed size
// (width in the high 32 bits, height in the low).
package n0

import androidx.compose.ui.platform.FontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class i1_2 {
    @JvmField var a: LayoutDirection? = null
    @JvmField var b: Density? = null
    @JvmField var c: FontFamilyResolver? = null
    @JvmField var d: TextStyle? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}
