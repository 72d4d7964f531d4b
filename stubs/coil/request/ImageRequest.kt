// Stand-in for Coil's image request (coil.request.ImageRequest): the data to load (a URL, Uri or file), built by its
// Builder; nothing is fetched (the Coil stand-in shows the data as the image node's value). Minified members of the
// builder: c = the data, b = crossfade(true), a = build(); the painter's rebuild (MultiTaskCoroutine 8): the companion's
// a(request) = newBuilder(), d = target, o = size resolver, p = scale, e = precision, q/r/s = the memory cache keys
// and placeholder it clears (kept, unread); the request's y = what it defined itself (a size resolver, b scale,
// d precision: none here, as the builder sets none).
package coil.request

import android.content.Context

class ImageRequest(val data: Any?) {
    @JvmField val y = Defined(null, null, null)

    class Defined(@JvmField val a: Any?, @JvmField val b: c7.Scale?, @JvmField val d: c7.d_2?)

    companion object {
        @JvmStatic
        fun a(request: ImageRequest): Builder = Builder(null).apply { c = request.data }
    }

    class Builder(private val context: Context?) {
        @JvmField var c: Any? = null
        @JvmField var d: Any? = null
        @JvmField var o: Any? = null
        @JvmField var p: c7.Scale? = null
        @JvmField var e: c7.d_2? = null
        @JvmField var q: Any? = null
        @JvmField var r: Any? = null
        @JvmField var s: Any? = null

        fun data(data: Any?): Builder = apply { c = data }

        fun crossfade(enable: Boolean): Builder = this

        fun build(): ImageRequest = ImageRequest(c)

        fun b(): Builder = crossfade(true)

        fun a(): ImageRequest = build()
    }
}
