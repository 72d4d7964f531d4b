// Stand-in for Jetpack Compose foundation's text selection handle internals under the names their callers use:
// createHandleImage (the handle's bitmap: a circle with its top-left quarter squared off, alpha only),
// the handle semantics key and the handle info it carries.
package app.selection

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ImageBitmap
import app.text.Handle

object HandleImages {
    @JvmStatic
    fun createHandleImage(scope: CacheDrawScope, radius: Float): ImageBitmap {
        val side = kotlin.math.ceil(radius).toInt() * 2
        val bitmap = Bitmap.createBitmap(maxOf(side, 1), maxOf(side, 1), Bitmap.Config.ALPHA_8)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply { isAntiAlias = true }
        canvas.drawCircle(radius, radius, radius, paint)
        canvas.drawRect(0f, 0f, radius, radius, paint)
        return ImageBitmap(bitmap)
    }
}

/** Where a selection handle sits: which handle, its position (packed offset), its anchor and whether it is visible. */
data class HandleInfo(val handle: Handle, val position: Long, val anchor: Int, val visible: Boolean)

object HandleSemantics {
    @JvmField val infoKey = "SelectionHandleInfo"
}
