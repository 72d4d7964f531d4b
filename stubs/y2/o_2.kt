// Stand-in for Jetpack Compose (minified y2.o_2 = TypefaceRequest, y2.e_2 = the font family resolver): a request names
// a family (a; null: the default), a weight (b), style (c: 0 normal, 1 italic), synthesis (d) and the resource
// loader's key (e); a(request) resolves it to an Android typeface (the result's r).
package y2

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

class o_2(@JvmField val a: FontFamily?, @JvmField val b: FontWeight, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Any?)

class e_2 {
    class Result(@JvmField val r: Typeface)

    fun a(request: o_2): Result {
        val family = when (request.a) {
            FontFamily.Monospace -> Typeface.MONOSPACE
            FontFamily.Serif -> Typeface.SERIF
            else -> Typeface.DEFAULT
        }
        return Result(Typeface.create(family, request.b.weight, request.c == 1))
    }
}
