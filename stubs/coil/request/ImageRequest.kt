// Stand-in for Coil's image request (coil.request.ImageRequest): the data to load (a URL, Uri or file), built by its
// Builder; nothing is fetched (the Coil stand-in shows the data as the image node's value). Minified members of the
// builder: c = the data, b = crossfade(true), a = build().
package coil.request

import android.content.Context

class ImageRequest(val data: Any?) {
    class Builder(private val context: Context) {
        @JvmField var c: Any? = null

        fun data(data: Any?): Builder = apply { c = data }

        fun crossfade(enable: Boolean): Builder = this

        fun build(): ImageRequest = ImageRequest(c)

        fun b(): Builder = crossfade(true)

        fun a(): ImageRequest = build()
    }
}
