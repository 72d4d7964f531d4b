// Stand-in for Coil's image results (minified b7.j = ImageResult; p_2 = SuccessResult, e_2 = ErrorResult: a = the
// drawable (none for an error here), b = the request).
package b7

import android.graphics.drawable.Drawable

sealed class j

class p_2(@JvmField val a: Drawable, @JvmField val b: i_2) : j()

class e_2(@JvmField val a: Drawable?, @JvmField val b: i_2) : j()
