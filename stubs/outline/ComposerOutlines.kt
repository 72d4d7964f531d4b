// Stand-in for a Compose compiled-form step (minified t0.a_2.B) under the readable name its callers use: updates the
// node's composite key hash.
package outline

import androidx.compose.runtime.Composer

object ComposerOutlines {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) = t0.a_2.B(hash, composer, key, setter)
}
