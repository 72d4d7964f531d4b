// Stand-in for Jetpack Compose (minified t0.a_2, the compiled form's shared helpers): B = set the composite key hash of
// the node being built (remember it, then apply the setter).
package t0

import androidx.compose.runtime.Composer

object a_2 {
    /** A (Room's newStringBuilder): a StringBuilder that starts with the given text. */
    @JvmStatic
    fun A(start: String): StringBuilder = StringBuilder(start)

    @JvmStatic
    fun B(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        a1.e_2.a0(composer, key, setter)
    }
}
