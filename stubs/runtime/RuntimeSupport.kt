// Stand-in for Jetpack Compose runtime's Updater.set (minified a1.e_2.a0) under the readable name its callers use:
// writes a value into the current node through the node's setter.
package runtime

import androidx.compose.runtime.Composer

object RuntimeSupport {
    @JvmStatic
    fun <T> set(composer: Composer, value: T, block: Function2<*, *, *>) = a1.e_2.a0(composer, value, block)

    /** Compose's updateChangedFlags (minified a1.e_2.e0), as `RecomposeScopeUpdater` calls it. */
    @JvmStatic
    fun updateElementCounter(flags: Int): Int = a1.e_2.e0(flags)
}
