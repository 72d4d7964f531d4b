// Stand-in for Coil's BitmapFactory decoding (minified s6), as the decode step (app.ui6.SwitchLambda kind 3) reads it:
// d_2 = BitmapFactoryDecoder (a = the source, b = the options, d = the EXIF policy); ImageSource (k() = its buffered
// source, j() = its metadata); Options (a context, b config, c size, d scale, e allowInexactSize, f allowRgb565,
// g premultipliedAlpha); ExifOrientationPolicy; l_2 = ExifData (a flipped, b rotation degrees, c NONE); p_2.a = the
// mime types EXIF is read for; m_2 = the EXIF input stream wrapper; s_2 = ResourceMetadata (E = density);
// h_2 = the Scale switch map (FILL 1, FIT 2); o_2.a = the paint a transformed bitmap is drawn with; g_2 = DecodeResult.
package s6

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import java.io.InputStream

class ImageSource(private val source: okio.BufferedSource, private val metadata: Any? = null) {
    fun k(): okio.BufferedSource = source
    fun j(): Any? = metadata
}

class Options(
    @JvmField val a: Context,
    @JvmField val b: Bitmap.Config? = Bitmap.Config.ARGB_8888,
    @JvmField val c: c7.h_2 = c7.h_2.c,
    @JvmField val d: c7.Scale = c7.Scale.FIT,
    @JvmField val e: Boolean = true,
    @JvmField val f: Boolean = false,
    @JvmField val g: Boolean = true,
)

enum class ExifOrientationPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

class d_2(@JvmField val a: ImageSource, @JvmField val b: Options, @JvmField val d: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE)

class l_2(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object {
        @JvmField val c = l_2(false, 0)
    }
}

object p_2 {
    @JvmField val a: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

class m_2(private val delegate: InputStream) : InputStream() {
    override fun read(): Int = delegate.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)
    // ExifInterface reads everything it is told is available; the wrapped stream's own count may be too small.
    override fun available(): Int = 1024 * 1024 * 1024
    override fun close() = delegate.close()
}

class s_2(@JvmField val packageName: String, @JvmField val resId: Int, @JvmField val E: Int)

object h_2 {
    @JvmField val `$EnumSwitchMapping$0` = intArrayOf(1, 2)
}

object o_2 {
    @JvmField val a = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}

class g_2(@JvmField val drawable: Drawable, @JvmField val isSampled: Boolean)
