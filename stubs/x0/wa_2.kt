// Stand-in for Jetpack Compose material3 (minified x0.wa_2 = TypographyKt): a = LocalTypography (also under its
// readable name localTypography, as callers importing it as TypographyKt read it).
package x0

object wa_2 {
    @JvmField
    val a = androidx.compose.material3.LocalTypography

    @JvmField
    val localTypography = a

    /** fromToken: the current theme's style for a type-scale token ([z0.u0_2]). */
    @JvmStatic
    fun a(token: z0.u0_2, composer: androidx.compose.runtime.Composer): androidx.compose.ui.text.TextStyle {
        val t = composer.consume(androidx.compose.material3.LocalTypography)
        return when (token) {
            z0.u0_2.DisplayLarge -> t.a; z0.u0_2.DisplayMedium -> t.b; z0.u0_2.DisplaySmall -> t.c
            z0.u0_2.HeadlineLarge -> t.d; z0.u0_2.HeadlineMedium -> t.e; z0.u0_2.HeadlineSmall -> t.f
            z0.u0_2.TitleLarge -> t.g; z0.u0_2.TitleMedium -> t.h; z0.u0_2.TitleSmall -> t.i
            z0.u0_2.BodyLarge -> t.j; z0.u0_2.BodyMedium -> t.k; z0.u0_2.BodySmall -> t.l
            z0.u0_2.LabelLarge -> t.m; z0.u0_2.LabelMedium -> t.n; z0.u0_2.LabelSmall -> t.o
        }
    }
}
