// Stand-in for Jetpack Compose ui (minified y0.r = StringResources_androidKt): c(composer, resource) = stringResource;
// the library resources it is given here (x0.r5_2) are their texts already.
package y0

object r {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(composer: androidx.compose.runtime.Composer, text: String): String = text
}
