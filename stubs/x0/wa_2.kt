// Stand-in for Jetpack Compose material3 (minified x0.wa_2 = TypographyKt): a = LocalTypography.
package x0

object wa_2 {
    @JvmField
    val a = androidx.compose.material3.LocalTypography
}
