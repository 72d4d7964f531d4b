package app.network

import androidx.recyclerview.widget.b_2
import app.util.buildAuthPath
import app.util.putEncodedValue
import okhttp3.MediaType
import okhttp3.Request

/** Request-building steps shared by the cloud calls. */
object RequestSupport {
    fun applyUrl(base: String, id: Int, path: String, builder: b_2, prefix: String): StringBuilder =
        buildAuthPath(base, id, path, builder, prefix)

    fun buildRequest(body: String, mediaType: MediaType, builder: b_2, method: String): Request =
        putEncodedValue(body, mediaType, builder, method)
}
