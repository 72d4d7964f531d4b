/*
 * Supplies thirty shared Function3 objects, each fixed to one index that picks one body in invoke.
 * Every body takes a scope object, a composer and an Int flag word, and returns Unit. Most bodies
 * pass one Strings entry to x0.y9.b, and some first add an icon through x0.c3_2.b and a gap
 * through g0.b_2.a. Indices 21, 24, 25 and 28 build nested layout nodes step by step on the a1.r
 * composer. Each body first tests the flag word and calls only P() when that test passes and C()
 * returns true. The companion fields create one instance for each index from 0 to 29.
 */
package app.ui.compose3

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * Shared three-argument composable content bodies (button labels, snackbar,
 * card rows and lazy-list items); [index] selects which body runs.
 */
class ComposeSlot(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {

    // Header shown when no module matches the filter
    private fun noMatchingModulesItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only index 28 reaches this method. p1 must be an h0.b_2, p2 an a1.n_2 and p3 a Number,
        // or the casts throw ClassCastException before any call on the composer.
        val scope = p1 as h0.b_2
        val composer = p2 as a1.n_2
        val changed = (p3 as Number).toInt()
        // Only the bits kept by 0x51 count. With p3 = 16 the masked value is 16, so P() alone runs
        // if C() returns true. p3 = 18 also masks to 16, because bit 1 is outside 0x51. p3 = 17
        // masks to 17, so the body always runs.
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // m1.n_2.a is the base that every modifier chain in this method starts from, and the
            // column uses it unchanged.
            val modifier = m1.n_2.a
            // a_2.k wraps the result of c_2.e, so the 32f step sits after the 1.0f step in the box
            // chain.
            val boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 32f)
            // The box policy comes from m1.b_2.v with false, while the column further down takes
            // its policy from g0.t_2.a.
            val boxPolicy = g0.o_2.e(m1.b_2.v, false)
            val impl = composer as a1.r
            // P, the locals from m() and the materialized modifier are all read before Z() is
            // called. The stored P is compared with L() after the node step.
            val boxKeyHash = impl.P
            val boxLocals = impl.m()
            val boxMaterialized = m1.a_2.c(composer, boxModifier)
            val constructor = k2.j.b
            // Z() comes first, then exactly one of l(constructor) or i0() runs, chosen by impl.O.
            impl.Z()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.i0()
            }
            // The policy, locals, key hash and modifier are written in this order, each through
            // a1.e_2.a0 or t0.a_2.B with its matching k2.j setter.
            val setPolicy = k2.j.f
            a1.e_2.a0(composer, boxPolicy, setPolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, boxLocals, setLocals)
            val setKeyHash = k2.j.g
            // The key-hash write is skipped only when impl.O is false and L() still equals the P
            // value taken before Z().
            if (impl.O || impl.L() != boxKeyHash) {
                t0.a_2.B(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, boxMaterialized, setModifier)
            val alignment = m1.b_2.E
            // The column policy combines g0.h_2.c with the m1.b_2.E alignment and passes 48 as its
            // last argument. The column repeats the box's sequence of reads, Z(), node call and
            // setter writes, and reuses the same setters.
            val columnPolicy = g0.t_2.a(g0.h_2.c, alignment, composer, 48)
            val columnKeyHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = m1.a_2.c(composer, modifier)
            impl.Z()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setPolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (impl.O || impl.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, columnMaterialized, setModifier)
            // The icon from u0.j.e() is sized with c_2.m(modifier, 48f). It is tinted with the .s
            // field of the x0.h1_2 value that impl.k returns for x0.j1_2.a.
            val icon = u0.j.e()
            val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 48f)
            val colorsLocal = x0.j1_2.a
            x0.c3_2.b(icon, null, iconModifier, (impl.k(colorsLocal) as x0.h1_2).s, composer, 432, 0)
            // The gap between icon and text is g0.b_2.a given c_2.g(modifier, 8f).
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
            val noMatchingModules = Strings.noMatchingModules
            // The text style is the .k field of the x0.va_2 value looked up through x0.wa_2.a.
            val style = (impl.k(x0.wa_2.a) as x0.va_2).k
            // The text takes the same .s colour as the icon, so both follow one colour field.
            x0.y9.b(noMatchingModules, null, (impl.k(colorsLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, style, composer, 0, 0, 65530)
            // These two p(true) calls match the two Z() calls above. The same pairing holds in
            // every body here, so keep both counts in step when adding or removing a layer.
            impl.p(true)
            impl.p(true)
        }
        // Both the early branch and the full branch end here with Unit.
        return Unit
    }

    /**
     * Dispatches on index alone, and p1 to p3 are cast only after a branch is chosen. p1 must be
     * an h0.b_2 for 18, 21, 28 and the else branch, a g0.w_2 for 24 and 25, an x0.a8_2 for 5, and
     * a g0.l1_2 for every other index.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any index outside 0 to 28, including 29 and negative values, goes to the else branch.
        when (index) {
            // Indices 0, 3, 10 and 22 run identical bodies. So do the btnCancel ones (1, 4, 6, 8,
            // 9, 13, 15, 16, 19, 23, 26) and the btnSave ones (7, 14). Editing one branch leaves
            // its twins unchanged.
            0 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Only the Strings entry and the composer vary. The other arguments are zeros,
                    // nulls or false, and the last is 131070 in every body that passes no colour
                    // or style.
                    x0.y9.b(Strings.btnOk, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            2 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The icon gets Strings.add as its second argument, with flags 0 and 12. Index
                    // 20 draws the same s1.b_2.m() icon but passes null there, with flags 48 and
                    // 12.
                    val icon = s1.b_2.m()
                    x0.c3_2.b(icon, Strings.add, null, 0L, composer, 0, 12)
                    // c_2.q(m1.n_2.a, 8f) puts an 8f gap between the icon and the label.
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 8f))
                    x0.y9.b(Strings.addActivationCode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            3 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnOk, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            4 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            5 -> {
                // This is the only body whose first argument is used. data is cast to x0.a8_2 and
                // handed on to x0.j8.b whole.
                val data = p1 as x0.a8_2
                val composer = p2 as a1.n_2
                var changed = (p3 as Number).toInt()
                // visuals is read from data.a, and its own .a field is what both colour choices
                // test against "[OK]".
                val visuals = data.a
                // If bits 1 to 3 are all clear, bit 2 (4) is set when f(data) returns true,
                // otherwise bit 1 (2). Example: p3 = 16 becomes 20 or 18.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as a1.r).f(data)) 4 else 2)
                }
                // Continuing the example, 18 and 0x5b is 18, so P() alone may run. 20 and 0x5b is
                // 16, because bit 2 is outside the mask, so when f(data) is true the body always
                // runs whatever C() returns.
                if ((changed and 0x5b) == 18 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Messages tagged "[OK]" use the success colours, everything else the error colours
                    val containerColor: Long
                    // The same test is made twice, so the container and content colours always
                    // come from the same case: fields c and d for "[OK]", fields y and z
                    // otherwise.
                    if (xf.r.w(visuals.a, "[OK]", false)) {
                        val impl = composer as a1.r
                        // Each of the four branches passes its own literal to V and closes with
                        // p(false). Every V in this body is paired with one p(false).
                        impl.V(1862943700)
                        containerColor = (impl.k(x0.j1_2.a) as x0.h1_2).c
                        impl.p(false)
                    } else {
                        val impl = composer as a1.r
                        impl.V(1862946130)
                        containerColor = (impl.k(x0.j1_2.a) as x0.h1_2).y
                        impl.p(false)
                    }
                    val contentColor: Long
                    if (xf.r.w(visuals.a, "[OK]", false)) {
                        val impl = composer as a1.r
                        impl.V(1862951318)
                        contentColor = (impl.k(x0.j1_2.a) as x0.h1_2).d
                        impl.p(false)
                    } else {
                        val impl = composer as a1.r
                        impl.V(1862953812)
                        contentColor = (impl.k(x0.j1_2.a) as x0.h1_2).z
                        impl.p(false)
                    }
                    val shapesLocal = x0.w6_2.a
                    // changed and 0xe forwards only bits 1 to 3, the 4 or 2 set above or what the
                    // caller set. Example: 20 gives 4 and 18 gives 2. The shape is the .c field of
                    // x0.v6_2 looked up through x0.w6_2.a.
                    x0.j8.b(data, null, ((composer as a1.r).k(shapesLocal) as x0.v6_2).c, containerColor, contentColor, 0L, 0L, 0L, composer, changed and 0xe, 454)
                }
            }
            6 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            7 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnSave, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            8 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            9 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            10 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnOk, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            11 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Indices 11 and 12 share one layout: an 18f icon with flags 432 and 8, a 4f
                    // gap from c_2.q, then the label. Only the icon source and the string differ.
                    val icon = s8.d_2.j()
                    val modifier = m1.n_2.a
                    x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer, 432, 8)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 4f))
                    x0.y9.b(Strings.onlineMusic, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            12 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The icon here comes from s6.i_2.c() instead of s8.d_2.j(); everything else
                    // matches index 11.
                    val icon = s6.i_2.c()
                    val modifier = m1.n_2.a
                    x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer, 432, 8)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 4f))
                    x0.y9.b(Strings.uploadMusic, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            13 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            14 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnSave, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            15 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            16 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            17 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Index 17 is the only body that passes Strings.btnDelete.
                    x0.y9.b(Strings.btnDelete, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            18 -> {
                val scope = p1 as h0.b_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Index 18 draws no text. It is one g0.b_2.a call with c_2.g(m1.n_2.a, 16f),
                    // the same as the else branch.
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(m1.n_2.a, 16f))
                }
            }
            19 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            20 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Unlike index 2, the icon has no second argument and flags 48 and 12. The
                    // same 8f gap and then Strings.insertCode follow.
                    x0.c3_2.b(s1.b_2.m(), null, null, 0L, composer, 48, 12)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(m1.n_2.a, 8f))
                    x0.y9.b(Strings.insertCode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            21 -> {
                val scope = p1 as h0.b_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // This body matches noMatchingModulesItem line for line except for the string,
                    // so a layout change made in one should also be made in the other.
                    val modifier = m1.n_2.a
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier,
                        1.0f), 32f)
                    val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                    val impl = composer as a1.r
                    val boxKeyHash = impl.P
                    val boxLocals = impl.m()
                    val boxMaterialized = m1.a_2.c(composer, boxModifier)
                    val constructor = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    val setPolicy = k2.j.f
                    a1.e_2.a0(composer, boxPolicy, setPolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, boxLocals, setLocals)
                    val setKeyHash = k2.j.g
                    if (impl.O || impl.L() != boxKeyHash) {
                        t0.a_2.B(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, boxMaterialized, setModifier)
                    val alignment = m1.b_2.E
                    val columnPolicy = g0.t_2.a(g0.h_2.c, alignment, composer, 48)
                    val columnKeyHash = impl.P
                    val columnLocals = impl.m()
                    val columnMaterialized = m1.a_2.c(composer, modifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, columnPolicy, setPolicy)
                    a1.e_2.a0(composer, columnLocals, setLocals)
                    if (impl.O || impl.L() != columnKeyHash) {
                        t0.a_2.B(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, columnMaterialized, setModifier)
                    val icon = u0.j.e()
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 48f)
                    val colorsLocal = x0.j1_2.a
                    x0.c3_2.b(icon, null, iconModifier, (impl.k(colorsLocal) as x0.h1_2).s, composer, 432, 0)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                    val noMatchingCodeBlocks = Strings.noMatchingCodeBlocks
                    val style = (impl.k(x0.wa_2.a) as x0.va_2).k
                    x0.y9.b(noMatchingCodeBlocks, null, (impl.k(colorsLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                    // The two closing p(true) calls again match the two Z() calls of the box and
                    // the column.
                    impl.p(true)
                    impl.p(true)
                }
            }
            22 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnOk, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            23 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            24 -> {
                val scope = p1 as g0.w_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // spacing (8f) feeds both a_2.k on the row modifier and g0.h_2.h in the row
                    // policy, so changing it moves both values.
                    val spacing = 8f
                    val modifier = m1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing)
                    // The row policy is built from the h_2.h gap and m1.b_2.A, with 6 as its last
                    // argument.
                    val rowPolicy = g0.j1_2.b(g0.h_2.h(spacing), m1.b_2.A, composer, 6)
                    // The row repeats the node sequence used elsewhere in this file: read P, m()
                    // and the materialized modifier, call Z(), choose l or i0 by impl.O, then run
                    // the setter writes.
                    val impl = composer as a1.r
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = m1.a_2.c(composer, rowModifier)
                    val constructor = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (impl.O || impl.L() != keyHash) {
                        t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    val icon = s8.a_2.D()
                    val colorsLocal = x0.j1_2.a
                    // The icon uses colour field w, while the text below uses field z. Both are
                    // read from the same impl.k(x0.j1_2.a) lookup.
                    val iconTint = (impl.k(colorsLocal) as x0.h1_2).w
                    x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), iconTint, composer, 432, 0)
                    val securityWarning = Strings.securityWarning
                    // The text style is field l of the typography lookup, the same field index 25
                    // uses.
                    val style = (impl.k(x0.wa_2.a) as x0.va_2).l
                    x0.y9.b(securityWarning, null, (impl.k(colorsLocal) as x0.h1_2).z, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, style, composer, 0, 0, 65530)
                    // There is one p(true) for the single Z() in this body.
                    impl.p(true)
                }
            }
            25 -> {
                val scope = p1 as g0.w_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Here padding (12f) feeds only a_2.k. The gap passed to g0.h_2.h is a
                    // separate literal 8f, so editing padding leaves the gap unchanged.
                    val padding = 12f
                    val modifier = m1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val rowPolicy = g0.j1_2.b(g0.h_2.h(8f), m1.b_2.A, composer, 6)
                    val impl = composer as a1.r
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = m1.a_2.c(composer, rowModifier)
                    val constructor = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (impl.O || impl.L() != keyHash) {
                        t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    val icon = se.p_2.J()
                    val colorsLocal = x0.j1_2.a
                    // The icon is 20f with tint field a, and the text uses field s. Both differ
                    // from index 24.
                    val iconTint = (impl.k(colorsLocal) as x0.h1_2).a
                    x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 20f), iconTint, composer, 432, 0)
                    val encryptionDescription = Strings.encryptionDescription
                    val style = (impl.k(x0.wa_2.a) as x0.va_2).l
                    x0.y9.b(encryptionDescription, null, (impl.k(colorsLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                    // There is one p(true) for the single Z() of the row.
                    impl.p(true)
                }
            }
            26 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    x0.y9.b(Strings.btnCancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            27 -> {
                val scope = p1 as g0.l1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The icon is 16f with flags 432 and 8, followed by a 4f gap. The label is the
                    // only text here that uses style field o and last argument 65534.
                    val icon = u0.e_2.j()
                    val modifier = m1.n_2.a
                    x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), 0L, composer, 432, 8)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 4f))
                    val saveAsScheme = Strings.saveAsScheme
                    val typographyLocal = x0.wa_2.a
                    x0.y9.b(saveAsScheme, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((composer as a1.r).k(typographyLocal) as x0.va_2).o, composer, 0, 0, 65534)
                }
            }
            // Returns straight from the helper, which returns Unit itself.
            28 -> return noMatchingModulesItem(p1, p2, p3)
            else -> {
                // Index 29 and any other unmatched index cast p1 to h0.b_2, then emit the same 16f
                // g0.b_2.a call as index 18.
                val scope = p1 as h0.b_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(m1.n_2.a, 16f))
                }
            }
        }
        // Every branch except 28 ends here, so invoke always returns Unit.
        return Unit
    }

    /**
     * Each instance holds only its arity and index and never changes, so one field can be handed
     * to any number of callers. Every field passes arity 3 to Lambda, matching the three
     * parameters of Function3.
     */
    companion object {
        /**
         * Index 0 draws the same btnOk body as OK_CONTENT, OK_CONTENT_2 and OK_CONTENT_3.
         */
        @JvmField val PREMIUM_OK_CONTENT = ComposeSlot(3, 0)
        @JvmField val CANCEL_CONTENT = ComposeSlot(3, 1)
        @JvmField val ADD_ACTIVATION_CODE_CONTENT = ComposeSlot(3, 2)
        @JvmField val OK_CONTENT = ComposeSlot(3, 3)
        @JvmField val CANCEL_CONTENT_2 = ComposeSlot(3, 4)
        /**
         * Index 5 is the only body that reads its first argument, so callers must pass an x0.a8_2
         * here.
         */
        @JvmField val SNACKBAR_CONTENT = ComposeSlot(3, 5)
        @JvmField val CANCEL_CONTENT_3 = ComposeSlot(3, 6)
        /**
         * PREMIUM_SAVE_CONTENT and PREMIUM_SAVE_CONTENT_2 run identical btnSave bodies.
         */
        @JvmField val PREMIUM_SAVE_CONTENT = ComposeSlot(3, 7)
        @JvmField val CANCEL_CONTENT_4 = ComposeSlot(3, 8)
        @JvmField val CANCEL_CONTENT_5 = ComposeSlot(3, 9)
        @JvmField val OK_CONTENT_2 = ComposeSlot(3, 10)
        @JvmField val ONLINE_MUSIC_CONTENT = ComposeSlot(3, 11)
        @JvmField val UPLOAD_MUSIC_CONTENT = ComposeSlot(3, 12)
        @JvmField val CANCEL_CONTENT_6 = ComposeSlot(3, 13)
        @JvmField val PREMIUM_SAVE_CONTENT_2 = ComposeSlot(3, 14)
        @JvmField val CANCEL_CONTENT_7 = ComposeSlot(3, 15)
        @JvmField val CANCEL_CONTENT_8 = ComposeSlot(3, 16)
        @JvmField val DELETE_CONTENT = ComposeSlot(3, 17)
        /**
         * SPACER_ITEM and SPACER_ITEM_2 emit the same 16f gap, one through case 18 and one through
         * the else branch.
         */
        @JvmField val SPACER_ITEM = ComposeSlot(3, 18)
        /**
         * Despite its name, index 19 runs the same btnCancel body as the numbered CANCEL_CONTENT
         * fields.
         */
        @JvmField val OUTLINED_CANCEL_CONTENT = ComposeSlot(3, 19)
        @JvmField val INSERT_CODE_CONTENT = ComposeSlot(3, 20)
        @JvmField val NO_MATCHING_CODE_BLOCKS_ITEM = ComposeSlot(3, 21)
        @JvmField val OK_CONTENT_3 = ComposeSlot(3, 22)
        @JvmField val CANCEL_CONTENT_9 = ComposeSlot(3, 23)
        @JvmField val SECURITY_WARNING_CONTENT = ComposeSlot(3, 24)
        @JvmField val ENCRYPTION_DESCRIPTION_CONTENT = ComposeSlot(3, 25)
        @JvmField val CANCEL_CONTENT_10 = ComposeSlot(3, 26)
        @JvmField val SAVE_AS_SCHEME_CONTENT = ComposeSlot(3, 27)
        /**
         * Index 28 is the one field routed through noMatchingModulesItem.
         */
        @JvmField val NO_MATCHING_MODULES_ITEM = ComposeSlot(3, 28)
        /**
         * Index 29 has no case of its own and is served by the else branch of invoke.
         */
        @JvmField val SPACER_ITEM_2 = ComposeSlot(3, 29)
    }
}
