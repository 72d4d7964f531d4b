// Stand-in for Jetpack Compose material3 (minified x0.ua_2 = TopAppBarDefaults): a = the bar height in dp (64),
// b = topAppBarColors(container, scrolledContainer, navigationIconContent, titleContent, actionIconContent, composer,
// defaults): the colours as a list (nothing is drawn).
package x0

import androidx.compose.runtime.Composer

object ua_2 {
    @JvmField
    val a: Float = 64f

    @JvmStatic
    fun b(containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long, actionIconContentColor: Long, composer: Composer, defaults: Int): List<Long> =
        listOf(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)
}
