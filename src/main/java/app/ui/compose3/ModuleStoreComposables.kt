/*
 * Supplies the body of a three-argument content lambda whose branch is fixed by variant at
 * construction: branches 0 through 8, plus a catch-all. The second argument is cast to the
 * composer a1.n_2. The third is read as the changed mask only by the branches that run the skip
 * test, never by 1 or 2, and the first is never read. A branch that wraps content calls Z(), picks
 * l(nodeFactory) or i0() from O, stores values through a1.e_2.a0 with k2.j setters, emits children
 * and closes with p(true). Each branch returns af.q_2.a.
 */
package app.ui.compose3

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda with three parameters; [variant] picks which UI is drawn
 * and every variant shows or depends on [text].
 */
class ModuleStoreComposables(@JvmField val text: String, @JvmField val variant: Int) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The casts throw if o1 is not an a1.n_2, or, in the branches that read it, if o2 is not a
     * Number; o is never read, so callers may pass anything there.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (variant) {
            // Builds a row. Its node gets rowPolicy and paddedModifier (padding 16), and then, in
            // this order, come x0.q5_2.b with c_2.m(modifier, 24f), g0.b_2.a with c_2.q(modifier,
            // 12f), and x0.y9.b showing text.
            0 -> {
                val composer = o1 as a1.n_2
                // 0x51 keeps bits 0, 4 and 6 of changed, and the skip path needs exactly bit 4 of
                // those. For changed 16 the result is 16, so the branch may skip if C() agrees.
                // For 17 the result is 17 and for 80 it is 80, so the branch draws.
                val changed = (o2 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    // P() is the only call made on the skip path; nothing else is drawn, and the
                    // branch still returns af.q_2.a.
                    composer.P()
                } else {
                    val padding = 16f
                    val modifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val verticalAlignment = m1.b_2.B
                    // rowPolicy comes from g0.j1_2.b with arrangement g0.h_2.a, alignment B and 48
                    // as the last argument. It is built before Z() so it is ready for the a0 call
                    // with k2.j.f.
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as a1.r
                    // P and m() are read before Z() runs. The saved P is what L() is later
                    // compared with, and it is passed twice to t0.a_2.B.
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    // O decides the path after Z(): true calls l(nodeFactory) with k2.j.b, and
                    // false calls i0(). The same O also forces the compound-key update below.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    // Each a0 call pairs a value with a k2.j setter. In every branch that calls
                    // Z(), the order is f, then e, then g under a condition, then d.
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setCompoundKey = k2.j.g
                    // t0.a_2.B runs when O is true or when L() no longer equals the saved
                    // compoundKey, for example a saved 5 against an L() of 7. With O false and
                    // equal keys, it is skipped.
                    if (composerImpl.O || composerImpl.L() != compoundKey) {
                        t0.a_2.B(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    a1.e_2.a0(composer, materializedModifier, k2.j.d)
                    x0.q5_2.b(0.0f, 0, 6, 30, 0L, 0L, composer,
                        androidx.compose.foundation.layout.c_2.m(modifier, 24f))
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
                    x0.y9.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                    // This p(true) matches the single Z() of this branch, so the number of Z() and
                    // p(true) calls stays equal.
                    composerImpl.p(true)
                }
                af.q_2.a
            }
            1 -> {
                // Draws without a skip test and never reads o2. x0.p8.a gets the shape
                // m0.f_2.a(6f), a color from t1.w_2.b(alpha, baseColor), and content built by
                // i1.d_2.d around StringContentLambda(text, 10).
                val composer = o1 as a1.n_2
                val shape = m0.f_2.a(6f)
                val darkModeLocal = app.theme.LocalIsDarkTheme
                val composerImpl = composer as a1.r
                val baseColor: Long
                val alpha: Float
                // Both arms assign the same t1.w_2.f, so only alpha changes: 0.1 when
                // LocalIsDarkTheme reads true, and 0.72 otherwise. A non-Boolean value there makes
                // the cast throw.
                if (composerImpl.k(darkModeLocal) as Boolean) {
                    baseColor = t1.w_2.f
                    alpha = 0.1f
                } else {
                    baseColor = t1.w_2.f
                    alpha = 0.72f
                }
                // composerImpl is passed both to i1.d_2.d and to x0.p8.a, so the content lambda
                // and the x0.p8.a call share one composer.
                x0.p8.a(null, shape, t1.w_2.b(alpha, baseColor), 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(2063696415, true, StringContentLambda(text, 10), composerImpl), composerImpl,
                    12582912, 121)
                af.q_2.a
            }
            2 -> {
                // Also has no skip test. Builds a column holding a g0.b_2.a call, x0.w3_2.i tinted
                // at alpha 0.2 of scheme field j, a second g0.b_2.a call, and then the box built
                // below.
                val composer = o1 as a1.n_2
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val compoundKey = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = m1.n_2.a
                val materializedModifier = m1.a_2.c(composer, modifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, localMap, setLocalMap)
                val setCompoundKey = k2.j.g
                if (composerImpl.O || composerImpl.L() != compoundKey) {
                    t0.a_2.B(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, materializedModifier, setModifier)
                val spacing = 12f
                // The same spacing of 12 goes to both g0.b_2.a calls, through c_2.g, one before
                // and one after x0.w3_2.i.
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                val colorSchemeLocal = x0.j1_2.a
                // The tint is read from composerImpl.k(x0.j1_2.a) at draw time, so a value there
                // that is not an x0.h1_2 makes the cast throw.
                x0.w3_2.i(null, 1f, t1.w_2.b(0.2f, (composerImpl.k(colorSchemeLocal) as x0.h1_2).j), composer,
                    48, 1)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                // Scrollable box limited to 200 in height
                val scrollModifier = g7.a_2.h1(
                    androidx.compose.foundation.layout.c_2.i(modifier, 0.0f, 200f, 1), g7.a_2.U0(composer))
                // The box reuses nodeFactory and the setters taken for the column. It reads its
                // own P and m() just before its Z(), and uses g0.o_2.e with alignment r and false.
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val boxCompoundKey = composerImpl.P
                val boxLocalMap = composerImpl.m()
                val boxModifier = m1.a_2.c(composer, scrollModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, boxLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.L() != boxCompoundKey) {
                    t0.a_2.B(boxCompoundKey, composerImpl, boxCompoundKey, setCompoundKey)
                }
                a1.e_2.a0(composer, boxModifier, setModifier)
                // text reaches the box only through StringContentLambda(text, 16), handed to
                // r0.k0_2.b by way of i1.d_2.d.
                r0.k0_2.b(null, i1.d_2.d(-1944979940, true, StringContentLambda(text, 16), composer), composer,
                    48, 1)
                // This branch calls Z() twice, so it closes with two p(true) calls: the box's
                // first, then the column's.
                composerImpl.p(true)
                composerImpl.p(true)
                af.q_2.a
            }
            3 -> {
                // Draws text alone, with typography field k, a color at alpha 0.85 of scheme field
                // q, and ld.l_2.e0(22) as the font-size argument. There is no Z(), so no p(true)
                // follows.
                val composer = o1 as a1.n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val typographyLocal = x0.wa_2.a
                    val composerImpl = composer as a1.r
                    val style = (composerImpl.k(typographyLocal) as x0.va_2).k
                    val color = t1.w_2.b(0.85f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).q)
                    val fontSize = ld.l_2.e0(22)
                    x0.y9.b(text, null, color, 0L, null, null, null, 0L, null, null, fontSize, 0, false, 0, 0, style,
                        composer, 0, 6, 64506)
                }
                af.q_2.a
            }
            4 -> {
                // Builds a column from paddedModifier, which is c_2.e(modifier, 1.0f) with padding
                // 48, using g0.h_2.h(14f) and alignment E. It holds x0.p8.a with shape
                // m0.f_2.a(24f), color t1.w_2.j_2 and content re.rb_2.y, followed by two x0.y9.b
                // calls.
                val composer = o1 as a1.n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val modifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 48f)
                    val horizontalAlignment = m1.b_2.E
                    val columnPolicy = g0.t_2.a(g0.h_2.h(14f), horizontalAlignment, composer, 54)
                    val composerImpl = composer as a1.r
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, columnPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setCompoundKey = k2.j.g
                    if (composerImpl.O || composerImpl.L() != compoundKey) {
                        t0.a_2.B(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    a1.e_2.a0(composer, materializedModifier, k2.j.d)
                    val shape = m0.f_2.a(24f)
                    val surfaceColor = t1.w_2.j_2
                    x0.p8.a(androidx.compose.foundation.layout.c_2.m(modifier, 80f), shape, surfaceColor, 0L, 0.0f,
                        0.0f, null, re.rb_2.y, composer, 12583302, 120)
                    // A non-blank query means the search found nothing
                    val message = if (!xf.k_2.M(text)) Strings.moduleStoreEmptySearch else Strings.moduleStoreEmpty
                    // In this branch text is never drawn; it only steers the message choice.
                    // xf.k_2.M(text) false selects moduleStoreEmptySearch and true selects
                    // moduleStoreEmpty. The catch-all branch uses the same M test with the sense
                    // reversed.
                    val typographyLocal = x0.wa_2.a
                    val style = (composerImpl.k(typographyLocal) as x0.va_2).k
                    val fontWeight = y2.k_2.v
                    val colorSchemeLocal = x0.j1_2.a
                    // The message uses scheme field s at alpha 0.6, weight y2.k_2.v and
                    // TextAlign(3). The fixed literal below reuses s at alpha 0.35 with typography
                    // field l instead of k.
                    x0.y9.b(message, null, t1.w_2.b(0.6f, (composerImpl.k(colorSchemeLocal) as x0.h1_2).s), 0L, null,
                        fontWeight, null, 0L, null, androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, style, composer, 196608, 0, 64986)
                    val hintStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
                    x0.y9.b("\u8bd5\u8bd5\u641c\u7d22\u6216\u5207\u6362\u5206\u7c7b\u67e5\u770b\u66f4\u591a\u6a21\u5757",
                        null, t1.w_2.b(0.35f, (composerImpl.k(colorSchemeLocal) as x0.h1_2).s), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530)
                    composerImpl.p(true)
                }
                af.q_2.a
            }
            5 -> {
                // Draws text with typography field o, then x0.c3_2.b with s1.g_2.h() and
                // c_2.m(m1.n_2.a, 16f). No Z() or p(true) surrounds these two calls.
                val composer = o1 as a1.n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val typographyLocal = x0.wa_2.a
                    val style = ((composer as a1.r).k(typographyLocal) as x0.va_2).o
                    x0.y9.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 65534)
                    x0.c3_2.b(s1.g_2.h(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 16f), 0L,
                        composer, 432, 8)
                }
                af.q_2.a
            }
            6 -> {
                // Builds a row like the one in variant 0 but with padding 12. It holds x0.c3_2.b
                // with s8.a_2.q() tinted by scheme field w, a g0.b_2.a call with 8, and then the
                // message in scheme field z.
                val composer = o1 as a1.n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val padding = 12f
                    val modifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val verticalAlignment = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as a1.r
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setCompoundKey = k2.j.g
                    if (composerImpl.O || composerImpl.L() != compoundKey) {
                        t0.a_2.B(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    a1.e_2.a0(composer, materializedModifier, k2.j.d)
                    val icon = s8.a_2.q()
                    val colorSchemeLocal = x0.j1_2.a
                    val iconTint = (composerImpl.k(colorSchemeLocal) as x0.h1_2).w
                    x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 20f), iconTint,
                        composer, 432, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                    // ie.h_2.p receives Strings.pwaAnalysisFailed, then the literal ": ", then
                    // text, and its result is what x0.y9.b draws.
                    val message = ie.h_2.p(Strings.pwaAnalysisFailed, ": ", text)
                    val style = (composerImpl.k(x0.wa_2.a) as x0.va_2).l
                    x0.y9.b(message, null, (composerImpl.k(colorSchemeLocal) as x0.h1_2).z, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                    composerImpl.p(true)
                }
                af.q_2.a
            }
            7 -> {
                // Builds a row with padding 12. It holds x0.c3_2.b with s6.r.n() tinted by scheme
                // field z, a g0.b_2.a call with 8, and text, also in z. Variant 8 makes the same
                // calls with the same values.
                val composer = o1 as a1.n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val padding = 12f
                    val modifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val verticalAlignment = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as a1.r
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setCompoundKey = k2.j.g
                    if (composerImpl.O || composerImpl.L() != compoundKey) {
                        t0.a_2.B(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    a1.e_2.a0(composer, materializedModifier, k2.j.d)
                    val icon = s6.r.n()
                    val colorSchemeLocal = x0.j1_2.a
                    val iconTint = (composerImpl.k(colorSchemeLocal) as x0.h1_2).z
                    x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), iconTint,
                        composer, 432, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                    val style = (composerImpl.k(x0.wa_2.a) as x0.va_2).l
                    val textColor = (composerImpl.k(colorSchemeLocal) as x0.h1_2).z
                    x0.y9.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 65530)
                    composerImpl.p(true)
                }
                af.q_2.a
            }
            8 -> {
                val composer = o1 as a1.n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val padding = 12f
                    val modifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val verticalAlignment = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as a1.r
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setCompoundKey = k2.j.g
                    if (composerImpl.O || composerImpl.L() != compoundKey) {
                        t0.a_2.B(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    a1.e_2.a0(composer, materializedModifier, k2.j.d)
                    val icon = s6.r.n()
                    val colorSchemeLocal = x0.j1_2.a
                    val iconTint = (composerImpl.k(colorSchemeLocal) as x0.h1_2).z
                    x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), iconTint,
                        composer, 432, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                    val style = (composerImpl.k(x0.wa_2.a) as x0.va_2).l
                    val textColor = (composerImpl.k(colorSchemeLocal) as x0.h1_2).z
                    x0.y9.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 65530)
                    composerImpl.p(true)
                }
                af.q_2.a
            }
            else -> {
                // Any variant outside 0 through 8, negatives included, lands here. It draws a
                // single x0.y9.b with a null style argument and no Z() wrapper.
                val composer = o1 as a1.n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val label = text
                    // Fall back to the default label when none is given
                    x0.y9.b(if (xf.k_2.M(label)) Strings.activate else label, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                af.q_2.a
            }
        }
    }
}
