// Stand-in for Coil's image loader (minified q6.h_2 = coil.ImageLoader), which the app cards are handed for their
// previews. The Coil stand-in fetches nothing (an image node shows the data it would load), so the loader only keeps
// the context it was built for; its companion a() (execute) decodes only local images.
package q6

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import android.content.Context

open class h_2(@JvmField val context: Context) {
    companion object {
        /**
         * a(loader, request, flags) = execute(request) (MultiTaskCoroutine 5 and 8): a local file, path or content Uri is
         * decoded on the IO dispatcher (a success with its drawable); anything else (a web address) is not fetched and
         * ends as an error result without one.
         */
        @JvmStatic
        suspend fun a(loader: h_2, request: b7.i_2, flags: Int): b7.j = withContext(Dispatchers.IO) {
            val bitmap = try {
                when (val data = request.data) {
                    is java.io.File -> BitmapFactory.decodeFile(data.path)
                    is String -> if ("://" in data) null else BitmapFactory.decodeFile(data)
                    is android.net.Uri -> loader.context.contentResolver.openInputStream(data)?.use { BitmapFactory.decodeStream(it) }
                    else -> null
                }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) b7.p_2(BitmapDrawable(loader.context.resources, bitmap), request) else b7.e_2(null, request)
        }
    }
}
