package app.ui6

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * Content blocks of the theme and shortcut holders (ThemeSettingKeys, ShortSettingKeys), in the shape of
 * ButtonLambdaSlot: each shows the label its name gives (save, undo, accent colour, button style...).
 */
class ThemeBlockContent(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity),
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val SaveShortcutBlock = ThemeBlockContent(2, 0)

        @JvmField
        val UndoShortcutBlock = ThemeBlockContent(2, 1)

        @JvmField
        val AccentBlock = ThemeBlockContent(2, 2)

        @JvmField
        val ButtonBlock = ThemeBlockContent(2, 3)

        @JvmField
        val CardBlock = ThemeBlockContent(2, 4)

        @JvmField
        val ColorBlock = ThemeBlockContent(2, 5)

        @JvmField
        val FontBlock = ThemeBlockContent(2, 6)

        @JvmField
        val MenuBlock = ThemeBlockContent(2, 7)

        @JvmField
        val RadiusBlock = ThemeBlockContent(2, 8)

        @JvmField
        val ShadowBlock = ThemeBlockContent(2, 9)
    }

    // A plain content slot (composer, changed) or a scoped one (scope, composer, changed), as the holder's
    // caller hands it.
    override fun invoke(p1: Any?, p2: Any?): Any? = content(p1 as a1.n_2, (p2 as Number).toInt())

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = content(p2 as a1.n_2, (p3 as Number).toInt())

    private fun content(composer: a1.n_2, changed: Int): Any? {
        if ((changed and 3) == 2 && (composer as a1.r).C()) {
            composer.P()
            return Unit
        }
        x0.y9.b(label(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
            131070)
        return Unit
    }

    private fun label(): String = when (index) {
        0 -> Strings.save
        1 -> Strings.undo
        2 -> Strings.themeAccent
        3 -> Strings.themeButtonStyle
        4 -> Strings.themeCardStyle
        5 -> Strings.selectColor
        6 -> Strings.themeFont
        7 -> Strings.themeMenuStyle
        8 -> Strings.themeCornerRadius
        else -> Strings.themeShadow
    }
}
