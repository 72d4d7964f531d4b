/*
 * Wraps a stored content lambda as a two-argument slot whose behaviour is fixed at construction by
 * the integer kind r. invoke casts its first argument to a1.n_2 and its second to a Number, then
 * dispatches on r. Kinds 0 and 4 hand content to outside helpers and kind 1 invokes content
 * directly. The other kinds build a node with their own modifier and measure policy and run
 * content inside it. Most branches first test the changed flags and may return through C() and P()
 * without running content; every branch returns Unit.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Lambda
import app.media.x2_2

/**
 * 可组合槽位 lambda：按 [r] 分派，用不同的布局节点包裹 [s] 的内容。
 */
class o1_2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read on each invoke. 0 and 4 delegate, 1 calls content directly, and 2, 3,
     * 5, 6 and 7 wrap content in a node with a scope receiver. 8 and every other value wrap it
     * without a receiver.
     */
    @JvmField
    val r: Int

    /**
     * Content lambda run by every branch; it is set once in a constructor and never reassigned.
     */
    @JvmField
    val s: i1.c_2

    /**
     * The Byte parameter only gives this overload a signature distinct from the other constructor.
     * Here the kind is the second argument, while the other constructor takes it third and ignores
     * its second.
     */
    constructor(content: i1.c_2, kind: Int, marker: Byte) : super(2) {
        r = kind
        s = content
    }

    constructor(content: i1.c_2, reserved: Int, kind: Int) : super(2) {
        r = kind
        when (kind) {
            4 -> {
                x0.g_2.a
                x0.g_2.a
                s = content
            }
            else -> s = content
        }
    }

    /** invoke(composer, changed) 主入口。 */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = r
        // Both values are read before the dispatch, so they are fetched even by branches that
        // never use them.
        val columnScope = g0.x_2.a
        val modifierCompanion = m1.n_2.a
        val content = s
        when (kind) {
            0 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                // p2 is cast but its value is dropped, so the helper always gets the fixed flag
                // from a1.e_2.e0(7) rather than the caller's flags.
                w_2.c(content, composer, a1.e_2.e0(7))
                return Unit
            }
            1 -> {
                val composer = p1 as a1.n_2
                // Early exit: when the low two bits of p2 equal 2 (p2 = 2 or 6) and impl.C() is
                // true, P() is called and content never runs. p2 = 3 gives 3 and falls through.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Kind 1 emits no node of its own: content runs directly with FlowRowScope.a as receiver
                // and flag 6.
                content.invoke(androidx.compose.foundation.layout.FlowRowScope.a, composer, 6)
                return Unit
            }
            2 -> {
                val composer = p1 as a1.n_2
                // Kinds 2 and 3 mask with 0xb instead of 3. p2 = 10 gives 2 under mask 3 but 10
                // under 0xb, so it reaches the C() check in kinds 1, 5 to 8 and the default, but
                // not here.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Kind 2 differs from 3, 5 and 6 only in this modifier built from the companion
                // with 16, the h_2.h(8) argument and flag 6 of its measure policy, and its 0xb
                // mask.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16)
                val measurePolicy = g0.t_2.a(g0.h_2.h(8), m1.b_2.D, composer, 6)
                val composerImpl = composer as a1.r
                // Node sequence shared by kinds 2, 3 and 5 to 8 and the default. It reads P and
                // m() before Z(), then calls l(factory) when O is true or i0() otherwise. Next it
                // writes the measure policy, local map, P value and materialized modifier through
                // a1.e_2.a0 with the k2.j setters, runs content, and ends with p(true). Keep this
                // order, and one p(true) for each Z(), when editing any branch.
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, paddedModifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                // B is skipped only when O is false and L() still equals the P value read before
                // Z().
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(columnScope, composer, 6)
                composerImpl.p(true)
                return Unit
            }
            3 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Kinds 3, 5 and 6 build the same node from h_2.c with flag 0 and the plain
                // companion. Kind 3 differs from 5 and 6 only in its 0xb mask.
                val measurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, modifierCompanion)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(columnScope, composer, 6)
                composerImpl.p(true)
                return Unit
            }
            4 -> {
                val composer = p1 as a1.n_2
                (p2 as Number).toInt()
                x0.g_2.a
                x0.g_2.a
                // Like kind 0, kind 4 ignores the caller's flags and passes a fixed e0(439) value
                // to x0.g_2.b.
                x0.g_2.b(content, composer, a1.e_2.e0(439))
                return Unit
            }
            5 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val measurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, modifierCompanion)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(columnScope, composer, 6)
                composerImpl.p(true)
                return Unit
            }
            6 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                val measurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, modifierCompanion)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(columnScope, composer, 6)
                composerImpl.p(true)
                return Unit
            }
            7 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Kind 7's modifier applies c_2.p with x2_2.d to the companion and then a_2.m with
                // x2_2.c; only this branch uses x2_2.
                val rowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.p(modifierCompanion, x2_2.d, 0.0f, 0.0f, 14),
                    x2_2.c, 0.0f, 2
                )
                // Kind 7 alone takes its policy from g0.j1_2.b with flag 54 and gives content
                // g0.m1_2.a as receiver instead of columnScope.
                val measurePolicy = g0.j1_2.b(g0.h_2.e, m1.b_2.B, composer, 54)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, rowModifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(g0.m1_2.a, composer, 6)
                composerImpl.p(true)
                return Unit
            }
            8 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Kind 8 and the default call content with no receiver and flag 0. They differ
                // only in modifier and in the b_2 value and Boolean given to g0.o_2.e.
                val boxModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, z0.a0_2.a)
                val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, boxModifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(composer, 0)
                composerImpl.p(true)
                return Unit
            }
            else -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // This branch also serves any kind outside 0 to 8, negatives included. Its
                // modifier is the companion passed with the string "Container" to
                // androidx.compose.ui.layout.a_2.c.
                val containerModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "Container")
                val measurePolicy = g0.o_2.e(m1.b_2.r, true)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, containerModifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(composer, 0)
                composerImpl.p(true)
                return Unit
            }
        }
    }
}
