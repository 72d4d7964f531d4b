// Stand-in for Jetpack Compose runtime's Updater.set (minified a1.e_2.a0) under the readable name its callers use:
// writes a value into the current node through the node's setter.
package runtime

import androidx.compose.runtime.Composer

object RuntimeSupport {
    @JvmStatic
    fun <T> set(composer: Composer, value: T, block: Function2<*, *, *>) = a1.e_2.a0(composer, value, block)
}
