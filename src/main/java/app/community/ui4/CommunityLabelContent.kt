/*
 * Provides thirteen shared two-argument content lambdas, one for each kind from 0 to 12, and
 * invoke switches on the kind fixed at construction. A one-argument constructor yields kind 13,
 * which reaches the fallback branch. Every numbered branch casts its first argument to a1.n_2 and
 * masks its second with 0xb. When the masked value equals 2 and C() on the composer returns true,
 * the branch calls P(). Otherwise kinds 0 to 6, 8, 10 and 11 emit content through y9.b, c3_2.b,
 * p8.a or a hand-built row, while kinds 7, 9 and 12 emit nothing.
 */
package app.community.ui4

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import x0.c3_2
import x0.p8
import x0.y9

class CommunityLabelContent : Lambda<Any?>, (Any?, Any?) -> Any? {

    /**
     * Picks the branch of invoke. The companion presets use 0 to 12, and the one-argument
     * constructor sets 13, which lands in the else branch.
     */
    val kind: Int

    /**
     * Ignores its parameter: it always passes 2 to Lambda and fixes kind at 13, so invoke runs
     * se.p_2.f with no mask or C() test.
     */
    constructor(arity: Int) : super(2) {
        kind = 13
    }

    constructor(arity: Int, kind: Int) : super(arity) {
        this.kind = kind
    }

    /**
     * In every numbered branch composerArg must be an a1.n_2 that is also an a1.r, and changedArg
     * must be a Number, or the casts throw ClassCastException. Every branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as a1.n_2
                // Worked mask: changed 6 gives 6 and 0xb = 2, so if C() returns true only P()
                // runs. Changed 4 gives 0, so the title is always emitted. Kinds 1 to 6, 8, 10 and
                // 11 repeat this test.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Passes Strings.communityPost at size ld.l_2.e0(17) with weight y2.k_2.x,
                    // leaving color at 0L. No other kind uses size 17.
                    y9.b(Strings.communityPost, null, 0L, ld.l_2.e0(17), null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Kind 6 makes this identical call, so iconContent and secondIconContent give
                    // the same output. Unlike kinds 2 and 3, it passes color 0L and 8 as the last
                    // argument.
                    c3_2.b(bf.c0_2.S(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 22f), 0L, composer, 432, 8)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val icon = s1.i_2.k()
                    val modifier = androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 20f)
                    // The tint reads x0.j1_2.a through k() on the composer, casts the result to
                    // x0.h1_2 and passes its field s with 0.6f to t1.w_2.b. Kind 3 uses field s
                    // with 0.5f, and kind 5 uses field q with 0.7f.
                    val colorSchemeLocal = x0.j1_2.a
                    c3_2.b(icon, null, modifier, t1.w_2.b(0.6f, ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).s), composer, 432, 0)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val icon = sf.f_2.o()
                    // At 14f this is the smallest icon size here: kinds 1, 4, 5 and 6 use 22f, and
                    // kind 2 uses 20f.
                    val modifier = androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 14f)
                    val colorSchemeLocal = x0.j1_2.a
                    c3_2.b(icon, null, modifier, t1.w_2.b(0.5f, ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).s), composer, 432, 0)
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Row with a red icon and the report title
                    val padding = 16f
                    val base = m1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(base, padding)
                    val alignment = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, alignment, composer, 48)
                    val impl = composer as a1.r
                    // Key and locals are read from the composer before Z() and written into the
                    // node afterwards. Keep that order when adding children.
                    val rowKey = impl.P
                    val rowLocals = impl.m()
                    val modifier = m1.a_2.c(composer, rowModifier)
                    val constructor = k2.j.b
                    impl.Z()
                    // When O is true the node is created with l(constructor); otherwise i0() runs.
                    // Both paths then apply the policy, locals and modifier setters in the same
                    // order.
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, rowLocals, k2.j.e)
                    val setKeyHash = k2.j.g
                    // t0.a_2.B runs only when O is true or L() differs from the key read before
                    // Z(). With O false and L() equal to rowKey, the call is skipped.
                    if (impl.O || impl.L() != rowKey) {
                        t0.a_2.B(rowKey, impl, rowKey, setKeyHash)
                    }
                    a1.e_2.a0(composer, modifier, k2.j.d)
                    // Icon and title share the literal t1.s0.d(4293227379L), so change both
                    // together. g0.b_2.a places a 14f c_2.q element between them.
                    c3_2.b(se.p_2.I(), null, androidx.compose.foundation.layout.c_2.m(base, 22f), t1.s0.d(4293227379L), composer, 3504, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 14f))
                    val reportTitle = Strings.communityReportTitle
                    val fontSize = ld.l_2.e0(15)
                    val fontWeight = y2.k_2.v
                    y9.b(reportTitle, null, t1.s0.d(4293227379L), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                    // Closes what Z() opened. Each hand-built row and column in this package keeps
                    // one p(true) per Z().
                    impl.p(true)
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Row with a tinted icon and the share label
                    val padding = 16f
                    val base = m1.n_2.a
                    // Builds the same row as kind 4. Only three things differ: the icon
                    // u0.b_2.f(), its tint from field q with 0.7f, and the Strings.communityShare
                    // label with color 0L.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(base, padding)
                    val alignment = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, alignment, composer, 48)
                    val impl = composer as a1.r
                    val rowKey = impl.P
                    val rowLocals = impl.m()
                    val modifier = m1.a_2.c(composer, rowModifier)
                    val constructor = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, rowLocals, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (impl.O || impl.L() != rowKey) {
                        t0.a_2.B(rowKey, impl, rowKey, setKeyHash)
                    }
                    a1.e_2.a0(composer, modifier, k2.j.d)
                    val icon = u0.b_2.f()
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(base, 22f)
                    val colorSchemeLocal = x0.j1_2.a
                    c3_2.b(icon, null, iconModifier, t1.w_2.b(0.7f, ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).q), composer, 432, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 14f))
                    y9.b(Strings.communityShare, null, 0L, ld.l_2.e0(15), null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                    impl.p(true)
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    c3_2.b(bf.c0_2.S(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 22f), 0L, composer, 432, 8)
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as a1.n_2
                // Kinds 7, 9 and 12 have no content. They call P() only when the mask equals 2 and
                // C() is true, and otherwise return Unit without any other call.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                    }
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val featured = Strings.communityFeatured
                    // a_2.l is applied with 5f and 1f. Size ld.l_2.e0(10) is the smallest text
                    // size here, and the color is the literal t1.s0.d(4294947584L).
                    val modifier = androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 5f, 1f)
                    val fontSize = ld.l_2.e0(10)
                    val fontWeight = y2.k_2.x
                    y9.b(featured, modifier, t1.s0.d(4294947584L), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024)
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                    }
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val shape = m0.f_2.a
                    val color = t1.s0.d(4283215696L)
                    // p8.a receives c_2.c, shape m0.f_2.a, a fixed color literal and
                    // SurfaceContents.greenSurfaceContent. Kind 11 differs only in its 2f a_2.k
                    // modifier, its color from field p and SurfaceContents.schemeSurfaceContent.
                    p8.a(androidx.compose.foundation.layout.c_2.c, shape, color, 0L, 0.0f, 0.0f, null, SurfaceContents.greenSurfaceContent, composer, 12583302, 120)
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val shape = m0.f_2.a
                    val colorSchemeLocal = x0.j1_2.a
                    val color = ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).p
                    p8.a(androidx.compose.foundation.layout.a_2.k(m1.n_2.a, 2f), shape, color, 0L, 0.0f, 0.0f, null, SurfaceContents.schemeSurfaceContent, composer, 12582918, 120)
                }
                return Unit
            }
            12 -> {
                val composer = composerArg as a1.n_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                    }
                }
                return Unit
            }
            else -> {
                val composer = composerArg as a1.n_2
                // Reached by kind 13 and by any kind outside 0 to 12. changedArg is never read,
                // and se.p_2.f always runs with a1.e_2.e0(1).
                se.p_2.f(composer, a1.e_2.e0(1))
                return Unit
            }
        }
    }

    /**
     * Holds one instance per kind from 0 to 12, all with arity 2; none uses kind 13.
     */
    companion object {
        @JvmField
        val postTitle = CommunityLabelContent(2, 0)

        @JvmField
        val iconContent = CommunityLabelContent(2, 1)

        @JvmField
        val mutedIconContent = CommunityLabelContent(2, 2)

        @JvmField
        val smallMutedIconContent = CommunityLabelContent(2, 3)

        @JvmField
        val reportMenuItem = CommunityLabelContent(2, 4)

        @JvmField
        val shareMenuItem = CommunityLabelContent(2, 5)

        @JvmField
        val secondIconContent = CommunityLabelContent(2, 6)

        @JvmField
        val emptyContent = CommunityLabelContent(2, 7)

        @JvmField
        val featuredLabel = CommunityLabelContent(2, 8)

        @JvmField
        val secondEmptyContent = CommunityLabelContent(2, 9)

        @JvmField
        val greenBadge = CommunityLabelContent(2, 10)

        @JvmField
        val schemeBadge = CommunityLabelContent(2, 11)

        @JvmField
        val thirdEmptyContent = CommunityLabelContent(2, 12)
    }
}
