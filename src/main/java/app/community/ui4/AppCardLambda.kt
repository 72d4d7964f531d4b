/*
 * Draws one app item as a card. The Function2 body is chosen by switchId: ids 0 and 2 draw the
 * icon slot, and id 1 or any other id draws the whole card row. Each card body nests a new
 * AppCardLambda for the same item inside p8.a to fill its icon slot. Id 1 nests id 0 and the else
 * branch nests id 2, so each pair draws the same layout and differs only in its numeric keys. Each
 * call takes the composer as p1 and an Int as p2. Each call reads appItem and switchId only, and
 * keeps nothing between calls.
 */
package app.community.ui4

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.community2.AppItem
import com.brimevo.core.i18n.Strings
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import x0.c3_2
import x0.p8
import x0.y9

/**
 * appItem supplies every text and image the card shows. switchId is read once per invoke: 0, 1 and
 * 2 are matched exactly, and any other value, such as 3, falls to the else branch.
 */
class AppCardLambda(
    @JvmField val appItem: AppItem,
    @JvmField val switchId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 must be the composer, which is cast to a1.n_2 and then to a1.r, and p2 must be a Number;
     * a wrong type throws ClassCastException. Every branch returns Unit, both on the early exit
     * and after drawing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val selector = switchId
        val unit = Unit
        val item = appItem
        val modifier = m1.n_2.a
        when (selector) {
            0 -> {
                val composer = p1 as a1.n_2
                // Only the bits of mask 0xb are tested. With p2 = 2, 2 and 0xb gives 2, so C() is
                // asked, and when it is true P() runs and nothing is drawn. With p2 = 3 the result
                // is 3, so this exit is never taken.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // App icon when available, otherwise a placeholder icon for the item type
                if (item.icon != null) {
                    // The icon value is copied into field c of a request built from the Context
                    // read through composerImpl.k. After request.b(), request.a() goes to r6.p_2.a
                    // with the c_2.c modifier passed through eh.a_2.z together with m0.f_2.a(10f).
                    val composerImpl = composer as a1.r
                    // This V is matched by the single p(false) at the end of its branch. The
                    // placeholder branch has its own key and also ends with p(false), so V and p
                    // stay paired whichever way the null check goes.
                    composerImpl.V(1339366594)
                    val request = b7.h_2(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
                    request.c = item.icon
                    request.b()
                    r6.p_2.a(request.a(), null, eh.a_2.z(androidx.compose.foundation.layout.c_2.c, m0.f_2.a(10f)),
                        i2.i_2.a, composerImpl, 1572920, 952)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as a1.r
                    composerImpl.V(1339847187)
                    // The placeholder sits in a node built from g0.o_2.e with alignment v and the
                    // c_2.c modifier. The Z() below is closed by the p(true) after the icon, and
                    // that p(true) comes before the p(false) that matches V.
                    val alignment = m1.b_2.v
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = g0.o_2.e(alignment, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composerImpl, fill)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, measurePolicy, k2.j.f)
                    a1.e_2.a0(composerImpl, localMap, k2.j.e)
                    val setHash = k2.j.g
                    // The hash setter runs when O is true or when L() differs from the hash read
                    // from P before Z(); otherwise that step is skipped.
                    if (composerImpl.O || !(composerImpl.L() == compositeKeyHash)) {
                        t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    a1.e_2.a0(composerImpl, materialized, k2.j.d)
                    // Kotlin == compares string contents, so only a type exactly equal to "app"
                    // gets s1.i_2.b(). A null type or any other value, such as "game", gets
                    // sf.f_2.r(). The icon takes c_2.m(modifier, 22f) and field a of the value
                    // read for x0.j1_2.a.
                    c3_2.b(if (item.type == "app") s1.i_2.b() else sf.f_2.r(), null,
                        androidx.compose.foundation.layout.c_2.m(modifier, 22f), (composerImpl.k(x0.j1_2.a) as x0.h1_2).a, composerImpl,
                        432, 0)
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                return unit
            }
            // This card body nests AppCardLambda(item, 0) for its icon slot, and its layout
            // matches the else branch line for line.
            1 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Card row: icon, name and details column, trailing icon
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                val verticalAlignment = m1.b_2.B
                // Z() opens three nodes in turn: this row, the column, and the stats row inside
                // the column. The closing p(true) calls run innermost first, stats row and then
                // column. The last p(true) closes this row after the trailing icon is added.
                val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as a1.r
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, paddedModifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocalMap)
                val setHash = k2.j.g
                if (composerImpl.O || !(composerImpl.L() == rowHash)) {
                    t0.a_2.B(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                // smallSize feeds both the 10f shape of the icon box and ie.h_2.u for the column,
                // so changing it changes both.
                val smallSize = 10f
                val shape = m0.f_2.a(smallSize)
                val colorsLocal = x0.j1_2.a
                val colorComposer = composer as a1.r
                // containerColor is field c of the value read for colorsLocal, cast to x0.h1_2.
                // colorComposer is the same object as composerImpl, only cast again.
                val containerColor = (colorComposer.k(colorsLocal) as x0.h1_2).c
                // The icon slot is a p8.a with c_2.m(modifier, 44f), the shape and containerColor.
                // Its content is a new AppCardLambda(item, 0) wrapped by i1.d_2.d with key
                // 155863936, so branch 0 draws the image or the placeholder inside the box.
                p8.a(androidx.compose.foundation.layout.c_2.m(modifier, 44f), shape, containerColor, 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(155863936, true, AppCardLambda(item, 0), composer), composer, 12582918, 120)
                val columnModifier = ie.h_2.u(modifier, smallSize, composer)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = m1.a_2.c(composer, columnModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                if (composerImpl.O || !(composerImpl.L() == columnHash)) {
                    t0.a_2.B(columnHash, composerImpl, columnHash, setHash)
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                val name = item.name
                // A null name falls back to Strings.communityApplication. An empty name is not
                // null, so it is passed on as it is.
                val title = name ?: Strings.communityApplication
                val fontWeight = y2.k_2.w
                y9.b(title, null, 0L, ld.l_2.e0(13), null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                    199680, 3120, 120790)
                val subtitle = item.subtitle
                // Each optional text below sits between a V with its own key and a p(false). The
                // p(false) runs whether or not the value is null, so the pairing holds either way.
                composerImpl.V(-2034957670)
                // When subtitle is null, the column holds only the title.
                if (subtitle != null) {
                    val fontSize = ld.l_2.e0(11)
                    y9.b(subtitle, null, t1.w_2.b(0.6f, (colorComposer.k(colorsLocal) as x0.h1_2).q), fontSize, null, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, composer, 3072, 3120, 120818)
                }
                composerImpl.p(false)
                // The stats row uses g0.h_2.h(6f) and alignment A, and it materializes the bare
                // modifier, so it gets no padding of its own.
                val statsPolicy = g0.j1_2.b(g0.h_2.h(6f), m1.b_2.A, composer, 6)
                val statsHash = composerImpl.P
                val statsLocals = composerImpl.m()
                val statsModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, statsPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, statsLocals, setLocalMap)
                if (composerImpl.O || !(composerImpl.L() == statsHash)) {
                    t0.a_2.B(statsHash, composerImpl, statsHash, setHash)
                }
                a1.e_2.a0(composer, statsModifier, setModifier)
                val downloads = item.downloadCount
                composerImpl.V(-1597093155)
                // A null downloadCount draws nothing. Otherwise downloads.toInt() and the escaped
                // suffix go to p0.w_2.h, with the text color from t1.w_2.b(0.4f, s).
                if (downloads != null) {
                    val downloadsText = p0.w_2.h(downloads.toInt(), " \u2193")
                    val fontSize = ld.l_2.e0(10)
                    y9.b(downloadsText, null, t1.w_2.b(0.4f, (colorComposer.k(colorsLocal) as x0.h1_2).s), fontSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 3072, 0, 131058)
                }
                composerImpl.p(false)
                val rating = item.rating
                composerImpl.V(-1597084197)
                if (rating != null) {
                    // String.format applies %.1f in the default locale. A rating of 4 gives 4.0
                    // and a rating of 3.76 gives 3.8 after the prefix, while a locale that uses a
                    // comma separator gives 3,8. Arrays.copyOf of the one-element array just
                    // spreads the single Float as the vararg.
                    val ratingText = "\u2605 ".plus(String.format("%.1f",
                        *Arrays.copyOf(arrayOf<Any?>(rating.toFloat()), 1)))
                    val fontSize = ld.l_2.e0(10)
                    y9.b(ratingText, null, t1.w_2.b(0.8f, t1.s0.d(4294947584L)), fontSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 3456, 0, 131058)
                }
                composerImpl.p(false)
                // These two p(true) calls close the stats row and then the column, so the trailing
                // icon below is added to the outer row.
                composerImpl.p(true)
                composerImpl.p(true)
                // The trailing icon is s6.i_2.i() with c_2.m(modifier, 18f), and its color comes
                // from t1.w_2.b(0.3f, s).
                c3_2.b(s6.i_2.i(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18f),
                    t1.w_2.b(0.3f, (colorComposer.k(colorsLocal) as x0.h1_2).s), composer, 432, 0)
                // Closes the row that was opened first.
                composerImpl.p(true)
                return unit
            }
            // This icon slot matches branch 0 except for its V keys. It is drawn when the else
            // card body nests AppCardLambda(item, 2).
            2 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // App icon when available, otherwise a placeholder icon for the item type
                if (item.icon != null) {
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1781480243)
                    val request = b7.h_2(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
                    request.c = item.icon
                    request.b()
                    r6.p_2.a(request.a(), null, eh.a_2.z(androidx.compose.foundation.layout.c_2.c, m0.f_2.a(10f)),
                        i2.i_2.a, composerImpl, 1572920, 952)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1780668725)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composerImpl, fill)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, measurePolicy, k2.j.f)
                    a1.e_2.a0(composerImpl, localMap, k2.j.e)
                    val setHash = k2.j.g
                    if (composerImpl.O || !(composerImpl.L() == compositeKeyHash)) {
                        t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    a1.e_2.a0(composerImpl, materialized, k2.j.d)
                    c3_2.b(if (item.type == "app") s1.i_2.b() else sf.f_2.r(), null,
                        androidx.compose.foundation.layout.c_2.m(modifier, 22f), (composerImpl.k(x0.j1_2.a) as x0.h1_2).a, composerImpl,
                        432, 0)
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                return unit
            }
            else -> {
                // Reached for any switchId other than 0, 1 and 2. The body matches branch 1 except
                // for the nested id and the numeric keys.
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Card row: icon, name and details column, trailing icon
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                val verticalAlignment = m1.b_2.B
                val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as a1.r
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composer, paddedModifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, rowLocals, setLocalMap)
                val setHash = k2.j.g
                if (composerImpl.O || !(composerImpl.L() == rowHash)) {
                    t0.a_2.B(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowModifier, setModifier)
                val smallSize = 10f
                val shape = m0.f_2.a(smallSize)
                val colorsLocal = x0.j1_2.a
                val colorComposer = composer as a1.r
                val containerColor = (colorComposer.k(colorsLocal) as x0.h1_2).c
                p8.a(androidx.compose.foundation.layout.c_2.m(modifier, 44f), shape, containerColor, 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(1880317622, true, AppCardLambda(item, 2), composer), composer, 12582918, 120)
                val columnModifier = ie.h_2.u(modifier, smallSize, composer)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = m1.a_2.c(composer, columnModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocals, setLocalMap)
                if (composerImpl.O || !(composerImpl.L() == columnHash)) {
                    t0.a_2.B(columnHash, composerImpl, columnHash, setHash)
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                val name = item.name
                val title = name ?: Strings.communityApplication
                val fontWeight = y2.k_2.w
                y9.b(title, null, 0L, ld.l_2.e0(13), null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                    199680, 3120, 120790)
                val subtitle = item.subtitle
                composerImpl.V(1743723919)
                if (subtitle != null) {
                    val fontSize = ld.l_2.e0(11)
                    y9.b(subtitle, null, t1.w_2.b(0.6f, (colorComposer.k(colorsLocal) as x0.h1_2).q), fontSize, null, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, composer, 3072, 3120, 120818)
                }
                composerImpl.p(false)
                val statsPolicy = g0.j1_2.b(g0.h_2.h(6f), m1.b_2.A, composer, 6)
                val statsHash = composerImpl.P
                val statsLocals = composerImpl.m()
                val statsModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, statsPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, statsLocals, setLocalMap)
                if (composerImpl.O || !(composerImpl.L() == statsHash)) {
                    t0.a_2.B(statsHash, composerImpl, statsHash, setHash)
                }
                a1.e_2.a0(composer, statsModifier, setModifier)
                val downloads = item.downloadCount
                composerImpl.V(-2081389544)
                if (downloads != null) {
                    val downloadsText = p0.w_2.h(downloads.toInt(), " \u2193")
                    val fontSize = ld.l_2.e0(10)
                    y9.b(downloadsText, null, t1.w_2.b(0.4f, (colorComposer.k(colorsLocal) as x0.h1_2).s), fontSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 3072, 0, 131058)
                }
                composerImpl.p(false)
                val rating = item.rating
                composerImpl.V(-2081377002)
                if (rating != null) {
                    val ratingText = "\u2605 ".plus(String.format("%.1f",
                        *Arrays.copyOf(arrayOf<Any?>(rating.toFloat()), 1)))
                    val fontSize = ld.l_2.e0(10)
                    y9.b(ratingText, null, t1.w_2.b(0.8f, t1.s0.d(4294947584L)), fontSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 3456, 0, 131058)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                composerImpl.p(true)
                c3_2.b(s6.i_2.i(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18f),
                    t1.w_2.b(0.3f, (colorComposer.k(colorsLocal) as x0.h1_2).s), composer, 432, 0)
                // Closes the outer row after the trailing icon, as at the end of branch 1.
                composerImpl.p(true)
                return unit
            }
        }
    }
}
