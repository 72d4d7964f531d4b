// Stand-in for Coil's compose painter (minified r6.n_2 = AsyncImagePainter): I = its request state (b7.i_2), J = its
// image loader state (q6.h_2), E = its content scale, g(drawable) = the drawable as a painter, state = its load state
// (r6.h_2 a success, r6.f_2 an error; none before the first load), set by its request flow (MultiStateCoroutine 12).
package r6

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

class n_2(request: b7.i_2) {
    @JvmField val I = mutableStateOf<Any?>(request)
    @JvmField val J = mutableStateOf<Any?>(null)
    @JvmField var E: ContentScale = ContentScale.Fit
    @JvmField val state = mutableStateOf<Any?>(null)

    /** The drawable as a painter (the Painter stand-in keeps a name: a bitmap's size, else the drawable's kind). */
    fun g(drawable: Drawable): Painter =
        if (drawable is BitmapDrawable) Painter("Bitmap ${drawable.bitmap.width}x${drawable.bitmap.height}")
        else Painter(drawable.javaClass.simpleName)
}
