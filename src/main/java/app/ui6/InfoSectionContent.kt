/*
 * Composes one of two labeled text-input sections, chosen by variant: 0 builds the description
 * section and any other value builds the tags section. Both lay out a padded column holding a row
 * with an 18-unit icon and a Strings label. Below the row comes a field bound to text and
 * onTextChange, with a placeholder from InfoSectionSingletons and a shape sized from 12. The tags
 * section also composes chips from the same text, unless xf.k_2.M returns true for it. invoke
 * takes the composer and an Int of change flags and always returns Unit.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * text is a val, so the field always shows the string this object was built with. onTextChange is
 * passed on unchanged.
 */
class InfoSectionContent(
    @JvmField val variant: Int,
    @JvmField val text: String,
    @JvmField val onTextChange: Function1<*, *>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p0 as a1.n_2
                // For example, flags 2 give 2 and 0xb = 2, so the body is skipped if C() is true.
                // Flags 3 give 3, so the section is composed.
                if (((p1 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val padding = 16f
                    val modifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val columnModifier = m1.a_2.c(composer, paddedModifier)
                    val constructor = k2.j.b
                    // Every such open is matched by a later p(true): the row's closes right after
                    // the label and the column's closes at the end.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = k2.j.e
                    a1.e_2.a0(composer, localMap, setLocalMap)
                    val setKeyHash = k2.j.g
                    // t0.a_2.B runs only when O is true or L() differs from keyHash. The row below
                    // repeats this rule with its own hash.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, columnModifier, setModifier)
                    val verticalCenter = m1.b_2.B
                    // The row takes an 8-unit spacing from g0.h_2.h and m1.b_2.B as its vertical
                    // alignment.
                    val rowPolicy = g0.j1_2.b(g0.h_2.h(8f), verticalCenter, composer, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.m()
                    val rowModifier = m1.a_2.c(composer, modifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, rowLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, rowModifier, setModifier)
                    val icon = s1.e_2.j()
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 18f)
                    val colorSchemeLocal = x0.j1_2.a
                    // The icon color is field a of the x0.h1_2 read through x0.j1_2.a. The tags
                    // branch uses field f instead.
                    x0.c3_2.b(icon, null, iconModifier, (composerImpl.k(colorSchemeLocal) as x0.h1_2).a, composer, 432, 0)
                    val description = Strings.description
                    val textStyle = (composerImpl.k(x0.wa_2.a) as x0.va_2).i
                    x0.y9.b(
                        description, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                        composer, 196608, 0, 65502
                    )
                    composerImpl.p(true)
                    val spacing = 12f
                    // ie.h_2.v receives the plain modifier twice, together with spacing 12 and
                    // 1.0f, and its result becomes the field's modifier.
                    val fieldModifier = ie.h_2.v(modifier, spacing, composer, modifier, 1.0f)
                    // The same 12 used for spacing also sizes the field's shape.
                    val shape = m0.f_2.a(spacing)
                    val placeholder = InfoSectionSingletons.descriptionPlaceholder
                    // Here the field is passed false, 5, 3 where the tags branch passes true, 0,
                    // 0. The other arguments match between the two branches.
                    t8.a_2.n(
                        text, onTextChange, fieldModifier, false, false, null, null, placeholder, null, null, null, null,
                        false, null, null, null, false, 5, 3, shape, null, composer, 12583296, 905969664, 2359160
                    )
                    // Closes the column opened at the top of this branch.
                    composerImpl.p(true)
                }
                return Unit
            }
            else -> {
                // The tags branch builds the same column, row and label as the description branch,
                // but with another icon, icon color and label, and it adds chips.
                val composer = p0 as a1.n_2
                if (((p1 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val padding = 16f
                    val modifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val columnModifier = m1.a_2.c(composer, paddedModifier)
                    val constructor = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = k2.j.e
                    a1.e_2.a0(composer, localMap, setLocalMap)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, columnModifier, setModifier)
                    val verticalCenter = m1.b_2.B
                    // gap sets the row spacing, the value passed to ie.h_2.C and the chip spacing,
                    // so changing it changes all three.
                    val gap = 8f
                    val rowPolicy = g0.j1_2.b(g0.h_2.h(gap), verticalCenter, composer, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.m()
                    val rowModifier = m1.a_2.c(composer, modifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, rowLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, rowModifier, setModifier)
                    val icon = s8.b_2.m()
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 18f)
                    val colorSchemeLocal = x0.j1_2.a
                    x0.c3_2.b(icon, null, iconModifier, (composerImpl.k(colorSchemeLocal) as x0.h1_2).f, composer, 432, 0)
                    val tags = Strings.tags
                    val textStyle = (composerImpl.k(x0.wa_2.a) as x0.va_2).i
                    x0.y9.b(
                        tags, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                        composer, 196608, 0, 65502
                    )
                    composerImpl.p(true)
                    val spacing = 12f
                    val fieldModifier = ie.h_2.v(modifier, spacing, composer, modifier, 1.0f)
                    val placeholder = InfoSectionSingletons.tagsPlaceholder
                    val shape = m0.f_2.a(spacing)
                    // text is taken once here, so the field, the M check, the chip key and the
                    // chip builder all see the same string.
                    val value = text
                    t8.a_2.n(
                        value, onTextChange, fieldModifier, false, false, null, null, placeholder, null, null, null,
                        null, false, null, null, null, true, 0, 0, shape, null, composer, 12583296, 12582912, 3014520
                    )
                    ie.h_2.C(modifier, gap, composer, composerImpl, -84581353)
                    // Chips are composed only when xf.k_2.M(value) returns false. Otherwise only
                    // the closing calls follow the field.
                    if (!xf.k_2.M(value)) {
                        val chipSpacing = g0.h_2.h(gap)
                        composerImpl.V(-84576690)
                        // chipContent is rebuilt as b0.r0_2(value, 7) only when f(value) is true
                        // or L() returns the a1.m_2.a sentinel. An unchanged value keeps the
                        // earlier builder.
                        val valueChanged = composerImpl.f(value)
                        var chipContent = composerImpl.L()
                        if (valueChanged || chipContent === a1.m_2.a) {
                            chipContent = b0.r0_2(value, 7)
                            composerImpl.f0(chipContent)
                        }
                        val chips = chipContent as Function1<*, *>
                        composerImpl.p(false)
                        // c2.c_2.i receives the 8-unit spacing and the chip builder. Its other
                        // leading arguments are null or false.
                        c2.c_2.i(null, null, null, chipSpacing, null, null, false, chips, composer, 24576, 239)
                    }
                    // This p(false) runs whether or not the chips block ran, so both paths end
                    // with the same p(false) followed by p(true) for the column.
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                return Unit
            }
        }
    }
}
