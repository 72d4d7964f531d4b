// Stand-in for Jetpack Compose's compound key hash write of a new node (minified t0.a_2.B) under the name the auth
// screens' labels use.
package app.ui.tools

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic
    fun update(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) = t0.a_2.B(hash, composer, key, setter)
}
