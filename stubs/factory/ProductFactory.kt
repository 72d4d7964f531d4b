// Stand-in for an outside factory interface the merged AEAD key parser class implements (nothing else in the first
// commit names it): create pairs an input with options; Product holds the two, DefaultOptions is the shared options.
package factory

import input.Input

interface ProductFactory {
    fun create(input: Input): Product
}

class Product(@JvmField val input: Input, @JvmField val options: DefaultOptions)

class DefaultOptions private constructor() {
    companion object {
        @JvmField val INSTANCE = DefaultOptions()
    }
}
