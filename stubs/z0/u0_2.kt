// Stand-in for Jetpack Compose material3 (minified z0.u0_2 = TypographyKeyTokens): the type scale's names;
// x0.wa_2.a(token, composer) reads the theme's style for one.
package z0

enum class u0_2 {
    BodyLarge, BodyMedium, BodySmall, DisplayLarge, DisplayMedium, DisplaySmall, HeadlineLarge, HeadlineMedium,
    HeadlineSmall, LabelLarge, LabelMedium, LabelSmall, TitleLarge, TitleMedium, TitleSmall
}
