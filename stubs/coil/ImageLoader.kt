// Stand-in for Coil's ImageLoader: built with its context and component registry (the decoder factories added); the
// Coil stand-in fetches nothing, so the loader only keeps what it was built with.
package coil

import android.content.Context

class ImageLoader(context: Context, val components: List<Any>) : q6.h_2(context) {
    class Builder(private val context: Context) {
        private val registry = ComponentRegistry.Builder()

        fun components(block: ComponentRegistry.Builder.() -> Unit): Builder {
            registry.block()
            return this
        }

        fun build(): ImageLoader = ImageLoader(context, registry.factories.toList())
    }
}

class ComponentRegistry {
    class Builder {
        val factories = ArrayList<Any>()

        fun add(factory: Any): Builder {
            factories.add(factory)
            return this
        }
    }
}
