// Stand-in for Jetpack Compose runtime's Updater.set (minified a1.e_2.a0), updateChangedFlags (a1.e_2.e0) and the
// empty slot marker (a1.m_2.a) under the readable names the community pieces use.
package runtime

import androidx.compose.runtime.Composer

object ComposeOps {
    @JvmStatic
    fun <T> update(composer: Composer, value: T, block: Function2<*, *, *>) = a1.e_2.a0(composer, value, block)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = a1.e_2.e0(flags)
}

object SlotMarkers {
    @JvmField val empty: Any? = a1.m_2.a
}
