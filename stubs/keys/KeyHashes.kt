// Stand-in for Jetpack Compose's composite-key-hash update of a new node (minified t0.a_2.B) under the readable name
// the community post editor uses.
package keys

import androidx.compose.runtime.Composer

object KeyHashes {
    @JvmStatic
    fun apply(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) = t0.a_2.B(hash, composer, key, setter)
}
