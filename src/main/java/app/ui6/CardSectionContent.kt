/*
 * Implements a two-argument function that draws the icon field through x0.c3_2.b, with the variant
 * field picking the size, tint and any surrounding container. The first argument is cast to a1.n_2
 * and the second to a Number whose low bits can make the call skip drawing. Variant 0 and the
 * default branch call x0.c3_2.b directly with tint 0L and last argument 8. Variants 1 to 3 first
 * build a container from a measure policy, a modifier and the composer, then draw a tinted icon
 * inside it with last argument 0.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

// Draws the icon in one of five styles chosen by variant.
class CardSectionContent(
    @JvmField val icon: y1.e_2,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The casts throw ClassCastException if the arguments have other types; any variant other than
     * 0 to 3, negative included, falls to the 16f untinted branch.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Every branch sizes the icon from this base modifier, and variant 3 also uses it as the
        // container's own modifier.
        val modifier = m1.n_2.a
        return when (variant) {
            0 -> {
                val composer = o as a1.n_2
                // Masking with 0xb keeps bits 0, 1 and 3: for example 2 or 6 give 2 and allow the
                // skip, while 3 gives 3 and always draws; the skip happens only if C() also
                // returns true.
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Same call shape as the default branch, differing only in size (14f against 16f).
                val size = androidx.compose.foundation.layout.c_2.m(modifier, 14f)
                x0.c3_2.b(icon, null, size, 0L, composer, 432, 8)
                Unit
            }
            1 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val alignment = m1.b_2.v
                val fill = androidx.compose.foundation.layout.c_2.c
                // Variants 1 to 3 all build their container from this same policy (m1.b_2.v,
                // false).
                val measurePolicy = g0.o_2.e(alignment, false)
                val composerImpl = composer as a1.r
                // Read before Z() so the comparison further down checks L() against the value from
                // before the container started.
                val compoundKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, fill)
                val factory = k2.j.b
                // The steps from Z() to p(true) run in the same order in variants 1 to 3; keep the
                // order and the pairing with p(true) when editing any of them.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKey = k2.j.g
                // t0.a_2.B runs only when O is true or L() differs from the key read above.
                if (composerImpl.O || composerImpl.L() != compoundKey) {
                    t0.a_2.B(compoundKey, composerImpl, compoundKey, setKey)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                val size = androidx.compose.foundation.layout.c_2.m(modifier, 16f)
                val colorScheme = x0.j1_2.a
                // Tint is field a of the x0.h1_2 returned by k(colorScheme), so it follows
                // whatever value that lookup gives.
                val tint = (composerImpl.k(colorScheme) as x0.h1_2).a
                x0.c3_2.b(icon, null, size, tint, composer, 432, 0)
                composerImpl.p(true)
                Unit
            }
            2 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val fill = androidx.compose.foundation.layout.c_2.c
                val colorScheme = x0.j1_2.a
                val composerImpl = composer as a1.r
                // Both colors come from the looked-up x0.h1_2: field c with 0.3f first, then field
                // l with 0.2f, and they go to bf.p_2.y0 in that order.
                val firstColor = t1.w_2.b(0.3f, (composerImpl.k(colorScheme) as x0.h1_2).c)
                val firstColorBoxed = t1.w_2(firstColor)
                val secondColor = t1.w_2.b(0.2f, (composerImpl.k(colorScheme) as x0.h1_2).l)
                val colors = bf.p_2.y0(arrayOf(firstColorBoxed, t1.w_2(secondColor)))
                // The container modifier wraps fill with t1.i0_2 built from that two-color list,
                // plus m0.f_2.a(24f); this is the only variant whose container gets this extra
                // layer.
                val background = androidx.compose.foundation.a_2.a(
                    fill, t1.i0_2(colors, null, 0L, 9187343241974906880L),
                    m0.f_2.a(24f), 4
                )
                val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                val compoundKey = composerImpl.P
                val localMap = composerImpl.m()
                // Built from background rather than fill, so the container uses the wrapped
                // modifier.
                val materialized = m1.a_2.c(composer, background)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKey = k2.j.g
                if (composerImpl.O || composerImpl.L() != compoundKey) {
                    t0.a_2.B(compoundKey, composerImpl, compoundKey, setKey)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                val size = androidx.compose.foundation.layout.c_2.m(modifier, 36f)
                // Largest icon of the five (36f); it uses field a like variant 1, but passed
                // through t1.w_2.b with 0.6f.
                val tint = t1.w_2.b(0.6f, (composerImpl.k(colorScheme) as x0.h1_2).a)
                x0.c3_2.b(icon, null, size, tint, composer, 432, 0)
                composerImpl.p(true)
                Unit
            }
            3 -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                val composerImpl = composer as a1.r
                val compoundKey = composerImpl.P
                val localMap = composerImpl.m()
                // Unlike variants 1 and 2, the container takes the plain base modifier instead of
                // fill.
                val materialized = m1.a_2.c(composer, modifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKey = k2.j.g
                if (composerImpl.O || composerImpl.L() != compoundKey) {
                    t0.a_2.B(compoundKey, composerImpl, compoundKey, setKey)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                val size = androidx.compose.foundation.layout.c_2.m(modifier, 24f)
                val colorScheme = x0.j1_2.a
                // Only variant 3 tints from field d.
                val tint = (composerImpl.k(colorScheme) as x0.h1_2).d
                x0.c3_2.b(icon, null, size, tint, composer, 432, 0)
                composerImpl.p(true)
                Unit
            }
            else -> {
                val composer = o as a1.n_2
                if (((o1 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Default style: 16f with no tint; reached for variant 4 and for any out-of-range
                // value.
                val size = androidx.compose.foundation.layout.c_2.m(modifier, 16f)
                x0.c3_2.b(icon, null, size, 0L, composer, 432, 8)
                Unit
            }
        }
    }
}
