// Stand-in for Jetpack Compose material3 (minified x0.wa_2 = TypographyKt): a = LocalTypography (also under its
// readable name localTypography, as callers importing it as TypographyKt read it).
package x0

object wa_2 {
    @JvmField
    val a = androidx.compose.material3.LocalTypography

    @JvmField
    val localTypography = a
}
