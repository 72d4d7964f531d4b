/*
 * Builds one of three rows chosen by kind: 0 pairs an icon with a hint, 1 pairs a progress
 * indicator with a message, and any other value pairs an icon with a column of a ready title and
 * an id line. The shared state supplies the varying text, so it must hold an AppType or null for
 * kind 0 and a String or null for every other kind. color goes to the icon or indicator call in
 * every branch, and in the last branch it also colors the title.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import kotlin.jvm.internal.Lambda

/**
 * Content for the info cards; [kind] selects the hint, progress or ready layout.
 */
class ElevatedCardContent(
    val color: Long,
    val state: a1.g1_2,
    val kind: Int,
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // Branch 0 is the hint layout. Its row alignment is m1.b_2.A, while the other two
            // branches use m1.b_2.B.
            0 -> {
                p1 as g0.w_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                // Worked mask: changed of 16 or 18 gives 16 after and 0x51, so if C() also returns
                // true, only P() runs and no row is built. changed of 17 gives 17 and always
                // builds the row. The same check opens every branch.
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val padding = 16f
                    val modifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val alignment = m1.b_2.A
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, alignment, composer, 48)
                    val composerImpl = composer as a1.r
                    // keyHash and localMap are read before Z(), so the check after Z() compares
                    // L() with the value taken before that call.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeFactory = k2.j.b
                    // Every row and column in this class runs this sequence before its a1.e_2.a0
                    // calls: Z(), then l(nodeFactory) when O is true, or i0() otherwise.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    // t0.a_2.B runs only when O is true or L() no longer equals keyHash. Otherwise
                    // the call is skipped.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materializedModifier, k2.j.d)
                    // se.p_2.K(), a c_2.m modifier built with 20, and color go to x0.c3_2.b. After
                    // that, g0.b_2.a gets a c_2.q modifier built with 12.
                    x0.c3_2.b(
                        se.p_2.K(),
                        null,
                        androidx.compose.foundation.layout.c_2.m(modifier, 20f),
                        color,
                        composer,
                        432,
                        0,
                    )
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
                    val strings = Strings
                    // Every "%s" in mediaAppHint is replaced. Worked case: a state holding
                    // AppType.IMAGE picks fullscreenDisplayImage, while any other AppType, or
                    // null, picks fullscreenPlayVideo. A non-null value that is not an AppType
                    // throws ClassCastException at the cast.
                    val hint = strings.mediaAppHint.replace(
                        "%s",
                        if (state.value as AppType? == AppType.IMAGE) strings.fullscreenDisplayImage
                        else strings.fullscreenPlayVideo,
                    )
                    val typographyKey = x0.wa_2.a
                    val bodyStyle = (composerImpl.k(typographyKey) as x0.va_2).l
                    x0.y9.b(
                        hint, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).q, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530,
                    )
                    // This branch runs one Z() sequence, so it ends with one p(true).
                    composerImpl.p(true)
                }
            }
            // Branch 1 is the progress layout. It passes a c_2.m modifier built with 24, together
            // with color, to x0.q5_2.b. Its spacer reuses the 16 padding value instead of 12.
            1 -> {
                p1 as g0.w_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val padding = 16f
                    val modifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val alignment = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, alignment, composer, 48)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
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
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materializedModifier, k2.j.d)
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.m(modifier, 24f)
                    x0.q5_2.b(2, 0, 438, 24, color, 0L, composer, indicatorModifier)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, padding))
                    // state must hold a String or null here, because any other type throws
                    // ClassCastException. The message uses the k style, not the l style of branch
                    // 0.
                    val message = state.value as String?
                    val typographyKey = x0.wa_2.a
                    x0.y9.b(
                        message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((composer as a1.r).k(typographyKey) as x0.va_2).k, composer, 0, 0, 65534,
                    )
                    composerImpl.p(true)
                }
            }
            else -> {
                // Any kind other than 0 or 1, for example 2 or -1, lands in this ready layout.
                p1 as g0.w_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val padding = 16f
                    val modifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val alignment = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, alignment, composer, 48)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    // The k2.j setters are kept in locals because the nested column below reuses
                    // setMeasurePolicy, setLocalMap, setKeyHash and setModifier, along with
                    // nodeFactory.
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = k2.j.e
                    a1.e_2.a0(composer, localMap, setLocalMap)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, materializedModifier, setModifier)
                    val icon = s1.g_2.d()
                    val tint = color
                    x0.c3_2.b(icon, null, null, tint, composer, 3120, 4)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))
                    // Nested column holding the title and the project id.
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    // The column reads its own key and local map and runs the same Z() sequence
                    // inside the row. For that reason it needs its own B check against
                    // columnKeyHash rather than keyHash.
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.m()
                    val columnModifier = m1.a_2.c(composer, modifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, columnModifier, setModifier)
                    val wpProjectReady = Strings.wpProjectReady
                    val typographyKey = x0.wa_2.a
                    val titleStyle = (composerImpl.k(typographyKey) as x0.va_2).k
                    x0.y9.b(
                        wpProjectReady, null, tint, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 196992, 0, 65498,
                    )
                    // The as cast binds before +, so the state must hold a String or null. Any
                    // other type throws ClassCastException.
                    val idText = "ID: " + state.value as String?
                    val bodyStyle = (composerImpl.k(typographyKey) as x0.va_2).l
                    x0.y9.b(
                        idText, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, y2.n_2.c, 0L,
                        null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65466,
                    )
                    // Two p(true) calls match the two Z() sequences in this branch, one for the
                    // row and one for the nested column. Branches 0 and 1 each have one of each.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
            }
        }
    }
}
