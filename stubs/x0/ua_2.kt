// Stand-in for Jetpack Compose material3 (minified x0.ua_2 = TopAppBarDefaults): a the bar's height in dp, b the
// compiled form of topAppBarColors (the colours are recorded as the container colour only, like TopAppBarDefaults).
package x0

import androidx.compose.runtime.Composer

object ua_2 {
    @JvmField val a: Float = 64f

    @JvmStatic
    fun b(containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
          actionIconContentColor: Long, composer: Composer, changed: Int): Any? = containerColor
}
