/*
 * Draws one of several pieces of an app entry from an AppItem, picked by id each time the lambda
 * is called with a composer and a changed-flags number. Ids 0 and 2, and any id outside 0 to 4,
 * show the picture at iconUrl, or a filled box with a fixed icon when that URL is null or blank.
 * Id 1 lays out a row with an icon and the formatted download count, id 3 shows the version text,
 * and id 4 stacks two texts in a column. Every case begins with the same early-exit check and
 * returns Unit. Each case that builds a box, row or column repeats one fixed call sequence, so a
 * change to that sequence belongs in every copy.
 */
package app.ui6

import androidx.compose.foundation.layout.FillElement
import kotlin.jvm.internal.Lambda
import model.AppItem

// Composable content lambdas for an app entry; id selects which piece is drawn.
class AppDetailComposable(val app: AppItem, val id: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * composerArg is cast to a1.n_2 and then to a1.r, and changedArg must be a Number, so any
     * other argument types throw ClassCastException before anything is drawn.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Cases 0 to 3 and the else case build sizes (c_2.m) or padding (a_2.l) on this base
        // value, while case 4 passes it to m1.a_2.c unchanged.
        val modifier = m1.n_2.a
        when (id) {
            0 -> {
                val composer = composerArg as a1.n_2
                // Only the bits in 0xb are tested. For example, 2 and 6 both mask to 2, so C() is
                // asked and, if it returns true, P() runs and nothing is drawn. A value of 3 masks
                // to 3 and a value of 4 masks to 0, so the content is always drawn for those. The
                // same check opens every case.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // A null, empty or whitespace-only URL goes to the placeholder branch; any other
                // string is handed to r6.p_2.a along with app.name.
                val iconUrl = app.iconUrl
                if (!iconUrl.isNullOrBlank()) {
                    val composerImpl = composer as a1.r
                    // Each branch opens with V and its own constant and ends with p(false). Keep
                    // every V paired with its p(false) on that same path.
                    composerImpl.V(-974675574)
                    // Apart from the V constants, the only difference between this call and its
                    // twins in case 2 and the else case is the value given to m0.f_2.a: 15f here,
                    // 14f in case 2 and 13f in the else case.
                    r6.p_2.a(
                        app.iconUrl, app.name,
                        eh.a_2.z(androidx.compose.foundation.layout.c_2.c, m0.f_2.a(15f)), i2.i_2.a,
                        composerImpl, 1572864, 952
                    )
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as a1.r
                    composerImpl.V(-974204839)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val colorSchemeLocal = x0.j1_2.a
                    // Fields c and l of the x0.h1_2 value read through k(colorSchemeLocal) become
                    // the first and second colors. The list order puts c first and l second in
                    // what is passed to t1.i0_2.
                    val startColor = (composerImpl.k(colorSchemeLocal) as x0.h1_2).c
                    val startColorBox = t1.w_2(startColor)
                    val endColor = (composerImpl.k(colorSchemeLocal) as x0.h1_2).l
                    val colors = listOf(startColorBox, t1.w_2(endColor))
                    val background = androidx.compose.foundation.a_2.a(
                        fillMaxSize,
                        t1.i0_2(colors, null, 0L, 9187343241974906880L), null, 6
                    )
                    val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                    // compositeKeyHash and localMap are read, and materialized is built from
                    // background, before Z() is called. The later comparison uses the hash read
                    // here.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composerImpl, background)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    // When O is true, the node is made with l(nodeFactory); otherwise i0() is
                    // called. Either way, the same three a0 calls follow.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    // measurePolicy, localMap and materialized go to a1.e_2.a0 paired with k2.j.f,
                    // k2.j.e and k2.j.d in that order, with the hash step placed between the
                    // second and third.
                    a1.e_2.a0(composerImpl, measurePolicy, k2.j.f)
                    a1.e_2.a0(composerImpl, localMap, k2.j.e)
                    val setCompositeKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composerImpl, materialized, k2.j.d)
                    // The placeholder icon is s1.i_2.b(), sized 28f from the base modifier and
                    // tinted with field a of the same x0.h1_2, so it sits inside the box opened
                    // after Z().
                    x0.c3_2.b(
                        s1.i_2.b(), null, androidx.compose.foundation.layout.c_2.m(modifier, 28f),
                        (composerImpl.k(colorSchemeLocal) as x0.h1_2).a, composerImpl, 432, 0
                    )
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // The row gets padding from a_2.l with 6f and 2.5f, and g0.j1_2.b gets
                // g0.h_2.h(3f) together with m1.b_2.B.
                val padding = androidx.compose.foundation.layout.a_2.l(modifier, 6f, 2.5f)
                val verticalAlignment = m1.b_2.B
                val rowMeasurePolicy = g0.j1_2.b(g0.h_2.h(3f), verticalAlignment, composer, 54)
                val composerImpl = composer as a1.r
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, padding)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowMeasurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                val icon = s1.b_2.t()
                val iconSize = androidx.compose.foundation.layout.c_2.m(modifier, 11f)
                val colorSchemeLocal = x0.j1_2.a
                val localsComposer = composer as a1.r
                // The icon is 11f from the base modifier and uses field s at alpha 0.6. The label
                // below uses the same field s at 0.7.
                x0.c3_2.b(
                    icon, null, iconSize,
                    t1.w_2.b(0.6F, (localsComposer.k(colorSchemeLocal) as x0.h1_2).s), composer, 432, 0
                )
                // The count goes through CountFormatter.format before display, and the text is
                // sized with ld.l_2.e0(11).
                val label = CountFormatter.format(app.downloadCount)
                val fontSize = ld.l_2.e0(11)
                x0.y9.b(
                    label, null, t1.w_2.b(0.7F, (localsComposer.k(colorSchemeLocal) as x0.h1_2).s), fontSize,
                    null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 3072, 0, 131058
                )
                composerImpl.p(true)
                return Unit
            }
            2 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Case 2 follows case 0 step for step but passes 14f to m0.f_2.a and uses its own
                // V constants.
                val iconUrl = app.iconUrl
                if (!iconUrl.isNullOrBlank()) {
                    val composerImpl = composer as a1.r
                    composerImpl.V(1823387172)
                    r6.p_2.a(
                        app.iconUrl, app.name,
                        eh.a_2.z(androidx.compose.foundation.layout.c_2.c, m0.f_2.a(14f)), i2.i_2.a,
                        composerImpl, 1572864, 952
                    )
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as a1.r
                    composerImpl.V(1823731489)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val white = t1.w_2.f
                    // Instead of a gradient, the box is filled through a_2.b with t1.w_2.f at
                    // alpha 0.15 and t1.s0.a. The same t1.w_2.f, at full alpha, tints the 24f icon
                    // below.
                    val background = androidx.compose.foundation.a_2.b(fillMaxSize, t1.w_2.b(0.15F, white), t1.s0.a)
                    val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composerImpl, background)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, measurePolicy, k2.j.f)
                    a1.e_2.a0(composerImpl, localMap, k2.j.e)
                    val setCompositeKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composerImpl, materialized, k2.j.d)
                    x0.c3_2.b(
                        s1.i_2.b(), null, androidx.compose.foundation.layout.c_2.m(modifier, 24f), white,
                        composerImpl, 3504, 0
                    )
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // The version is placed right after the letter v, so a version of "2.1" becomes
                // "v2.1". The text is drawn with padding a_2.l(8f, 2f), font size 11 and t1.w_2.f
                // at alpha 0.9.
                val versionText = "v" + app.version
                val padding = androidx.compose.foundation.layout.a_2.l(modifier, 8f, 2f)
                val fontSize = ld.l_2.e0(11)
                x0.y9.b(
                    versionText, padding, t1.w_2.b(0.9F, t1.w_2.f), fontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 3504, 0, 131056
                )
                return Unit
            }
            4 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // The column uses g0.h_2.h(8f) and m1.b_2.D, and its materialized modifier comes
                // from the base value with no padding added.
                val columnMeasurePolicy = g0.t_2.a(g0.h_2.h(8f), m1.b_2.D, composer, 6)
                val composerImpl = composer as a1.r
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, modifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnMeasurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                // app.name is inserted into fixed escaped text, so a name containing any
                // characters appears as it is. The text uses field k of the x0.va_2 read through
                // k(typographyLocal).
                val question = "\u786e\u5b9a\u8981\u5220\u9664\u300c${app.name}\u300d\u5417\uff1f"
                val typographyLocal = x0.wa_2.a
                val localsComposer = composer as a1.r
                x0.y9.b(
                    question, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (localsComposer.k(typographyLocal) as x0.va_2).k, composer, 0, 0, 65534
                )
                // The second, fixed escaped text uses field l of the same x0.va_2 and field w of
                // the x0.h1_2 at alpha 0.7.
                val warningStyle = (localsComposer.k(typographyLocal) as x0.va_2).l
                x0.y9.b(
                    "\u6b64\u64cd\u4f5c\u4e0d\u53ef\u64a4\u9500\uff0c\u5e94\u7528\u7684\u6240\u6709\u6570\u636e\uff08\u6fc0\u6d3b\u7801\u3001\u516c\u544a\u3001\u7528\u6237\u6570\u636e\u7b49\uff09\u90fd\u5c06\u88ab\u6c38\u4e45\u5220\u9664\u3002",
                    null, t1.w_2.b(0.7F, (localsComposer.k(x0.j1_2.a) as x0.h1_2).w), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, warningStyle, composer, 6, 0, 65530
                )
                // As in case 1, no V call was made here, so this single p(true) closes the column.
                composerImpl.p(true)
                return Unit
            }
            else -> {
                // Every id not matched above, such as 5 or -1, lands here. This mirrors case 0
                // except that it passes 13f to m0.f_2.a, uses a 24f placeholder icon and has its
                // own V constants.
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val iconUrl = app.iconUrl
                if (!iconUrl.isNullOrBlank()) {
                    val composerImpl = composer as a1.r
                    composerImpl.V(398446261)
                    r6.p_2.a(
                        app.iconUrl, app.name,
                        eh.a_2.z(androidx.compose.foundation.layout.c_2.c, m0.f_2.a(13f)), i2.i_2.a,
                        composerImpl, 1572864, 952
                    )
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as a1.r
                    composerImpl.V(398957513)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val colorSchemeLocal = x0.j1_2.a
                    val startColor = (composerImpl.k(colorSchemeLocal) as x0.h1_2).c
                    val startColorBox = t1.w_2(startColor)
                    val endColor = (composerImpl.k(colorSchemeLocal) as x0.h1_2).l
                    val colors = listOf(startColorBox, t1.w_2(endColor))
                    val background = androidx.compose.foundation.a_2.a(
                        fillMaxSize,
                        t1.i0_2(colors, null, 0L, 9187343241974906880L), null, 6
                    )
                    val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m1.a_2.c(composerImpl, background)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composerImpl, measurePolicy, k2.j.f)
                    a1.e_2.a0(composerImpl, localMap, k2.j.e)
                    val setCompositeKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composerImpl, materialized, k2.j.d)
                    x0.c3_2.b(
                        s1.i_2.b(), null, androidx.compose.foundation.layout.c_2.m(modifier, 24f),
                        (composerImpl.k(colorSchemeLocal) as x0.h1_2).a, composerImpl, 432, 0
                    )
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                return Unit
            }
        }
    }
}
