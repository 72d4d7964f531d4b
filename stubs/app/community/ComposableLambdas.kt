// Stand-in for Jetpack Compose runtime's rememberComposableLambda (minified i1.d_2.d) under the name its callers use.
package app.community

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, tracked: Boolean, block: Any, composer: Composer) = i1.d_2.d(key, tracked, block, composer)
}
