// Stand-in for androidx.exifinterface (minified m5.g_2 = ExifInterface, not on Maven Central), over the platform's
// android.media.ExifInterface: c(tag) = the tag's attribute or null; e = the byte order; an attribute's e(order) is its
// integer value (NumberFormatException when it is not one).
package m5

import java.io.InputStream
import java.nio.ByteOrder

class g_2(input: InputStream) {
    private val exif = android.media.ExifInterface(input)
    @JvmField val e: ByteOrder = ByteOrder.BIG_ENDIAN

    fun c(tag: String): Attribute? = exif.getAttribute(tag)?.let { Attribute(it) }

    class Attribute(private val value: String) {
        fun e(@Suppress("UNUSED_PARAMETER") order: ByteOrder): Int = value.trim().toInt()
    }
}
