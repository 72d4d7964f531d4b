/*
 * Turns a stored variant number and two strings into Compose UI, emitted through the composer that
 * comes in as the first invoke argument; the second argument is read as an integer bitmask. Both
 * constructors only store fields, and invoke picks a branch by variant. The first constructor
 * fixes variant at 4, so its instances always reach the else branch. Every branch except else
 * first checks the mask and may return without emitting anything. Branches 0, 1 and 2 dereference
 * text with !!, so a null text throws NullPointerException there, while branch 3 handles null.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import actionicons.CommunityIconsAndScreens
import app.ui.CategoryIcons as TextKt
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda taking a composer and a `changed` bitmask; [variant] selects what is emitted:
 * 0 - [text], bold when it equals [reference];
 * 1 - a row with an icon, [text] and the character count of [reference];
 * 2 - an icon for [text], tinted depending on whether it equals [reference];
 * 3 - an image loaded from [text], or the upper-cased first character of [reference] when [text] is null;
 * otherwise - [CommunityIconsAndScreens.EmptyState].
 */
class ContentLambda5 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; any value outside 0 to 3 falls through to the EmptyState call.
     */
    val variant: Int
    /**
     * May be null; only branch 3 and the EmptyState call accept a null value.
     */
    val text: String?
    val reference: String

    // The first argument is ignored; this constructor always selects the empty-state content.
    constructor(ignoredVariant: Int, text: String?, reference: String) : super(2) {
        variant = 4
        this.text = text
        this.reference = reference
    }

    /**
     * Stores variant as given, so this is the only constructor whose instances can reach branches
     * 0 to 3.
     */
    constructor(text: String?, reference: String, variant: Int, marker: Byte) : super(2) {
        this.variant = variant
        this.text = text
        this.reference = reference
    }

    override fun invoke(n: Any?, changed: Any?): Any? {
        val composer = n as a1.n_2
        // changed must be a Number; any other type throws ClassCastException here.
        val dirty = (changed as Number).toInt()
        when (variant) {
            2 -> {
                // Masking with 11 keeps bits 0, 1 and 3. For example, changed 2 or 6 gives 2, so
                // the branch may skip, while 3 gives 3 and the branch always emits.
                if ((dirty and 11) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // s is passed both to iconFor and as the second argument of b.
                val s = text!!
                x0.c3_2.b(
                    TextKt.iconFor(s),
                    s,
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.k(m1.n_2.a, 12f),
                        24f
                    ),
                    if (s == reference) {
                        // When s equals reference, field a of the h1_2 value read through k is
                        // passed; otherwise field q is passed. Each read is wrapped in its own V
                        // key and closed by p(false).
                        val composerImpl = composer as a1.r
                        composerImpl.V(1365504578)
                        val primary = (composerImpl.k(x0.j1_2.a) as x0.h1_2).a
                        composerImpl.p(false)
                        primary
                    } else {
                        val composerImpl = composer as a1.r
                        composerImpl.V(1365508260)
                        val outline = (composerImpl.k(x0.j1_2.a) as x0.h1_2).q
                        composerImpl.p(false)
                        outline
                    },
                    composer,
                    384,
                    0
                )
            }

            1 -> {
                if ((dirty and 11) == 2) {
                    val composerImpl2 = composer as a1.r
                    if (composerImpl2.C()) {
                        composerImpl2.P()
                        return Unit
                    }
                }
                val modifierCompanion = m1.n_2.a
                val spacing = 8f
                // spacing is shared by this call and the arrangement at g0.h_2.h, so editing it
                // changes both together.
                val rowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 12f, spacing)
                val alignment = m1.b_2.B
                val measurePolicy = g0.j1_2.b(g0.h_2.h(spacing), alignment, composer, 54)
                val composerImpl = composer as a1.r
                // hash is read before Z() and compared again after the node calls. If O is true or
                // L() differs from hash, t0.a_2.B is called.
                val hash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = m1.a_2.c(composer, rowModifier)
                val creator = k2.j.b
                // Everything from this Z() to the p(true) that ends the branch is emitted in
                // between: the icon, the body text, the weight element and the count text.
                composerImpl.Z()
                if (composerImpl.O) composerImpl.l(creator) else composerImpl.i0()
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, locals, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != hash) {
                    t0.a_2.B(hash, composerImpl, hash, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                val s = text!!
                // label and description both receive s and the composer, so they are evaluated
                // during composition.
                x0.c3_2.b(
                    StringResources.label(s, composer),
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16f),
                    StringResources.description(s, composer),
                    composer,
                    432,
                    0
                )
                val typographyLocal = x0.wa_2.a
                val bodyStyle = (composerImpl.k(typographyLocal) as x0.va_2).n
                x0.y9.b(
                    s, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 196608, 0, 65502
                )
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) is the Compose weight element with fill set. It
                // is passed to g0.b_2.a between the body text and the count label.
                g0.b_2.a(composer, LayoutWeightElement(1.0f, true))
                // Counts the UTF-16 chars of reference, so "abc" gives "3 chars" and a
                // surrogate-pair emoji counts as 2.
                val countLabel = "${reference.length} chars"
                val labelStyle = (composerImpl.k(typographyLocal) as x0.va_2).o
                x0.y9.b(
                    countLabel, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).A, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530
                )
                composerImpl.p(true)
            }

            0 -> {
                if ((dirty and 11) == 2) {
                    val composerImpl3 = composer as a1.r
                    if (composerImpl3.C()) {
                        composerImpl3.P()
                        return Unit
                    }
                }
                // Equality here is String equality. On a match y2.k_2.x is passed, otherwise
                // y2.k_2.u, in the same argument position that branch 1 fills with y2.k_2.v.
                x0.y9.b(
                    text!!, null, 0L, 0L, null,
                    if (text == reference) y2.k_2.x else y2.k_2.u,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038
                )
            }

            3 -> {
                if ((dirty and 11) == 2) {
                    val composerImpl4 = composer as a1.r
                    if (composerImpl4.C()) {
                        composerImpl4.P()
                        return Unit
                    }
                }

                // Copying text into a local lets the null check smart-cast t to String for the
                // request.
                val t = text
                if (t != null) {
                    val composerImpl = composer as a1.r
                    composerImpl.V(-338147145)
                    // The request is built from the Context read through the Android composition
                    // local. Its c is set to t and b() is called, and only then is a() handed to
                    // r6.p_2.a.
                    val request = b7.h_2(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
                    request.c = t
                    request.b()
                    r6.p_2.a(
                        request.a(),
                        null,
                        eh.a_2.z(androidx.compose.foundation.layout.c_2.c, m0.f_2.a),
                        i2.i_2.a,
                        composerImpl,
                        1572920,
                        952
                    )
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as a1.r
                    composerImpl.V(-337773533)
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val d = g0.o_2.e(m1.b_2.v, false)
                    val hash = composerImpl.P
                    val m = composerImpl.m()
                    val f = m1.a_2.c(composerImpl, fill)
                    val creator = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) composerImpl.l(creator) else composerImpl.i0()
                    a1.e_2.a0(composerImpl, d, k2.j.f)
                    a1.e_2.a0(composerImpl, m, k2.j.e)
                    val setCompositeKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != hash) {
                        t0.a_2.B(hash, composerImpl, hash, setCompositeKeyHash)
                    }
                    a1.e_2.a0(composerImpl, f, k2.j.d)
                    // take(1) then uppercase(Locale.ROOT) turns "kotlin" into "K". Under ROOT,
                    // "istanbul" gives "I" even on a Turkish-locale device.
                    val initial = reference.take(
                        1
                    ).uppercase(Locale.ROOT)
                    val fontSize = ld.l_2.e0(16)
                    val weight = y2.k_2.x
                    x0.y9.b(
                        initial, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).a, fontSize, null, weight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composerImpl, 199680, 0, 131026
                    )
                    // p(true) here mirrors the one that ends branch 1 after its Z(), and p(false)
                    // mirrors the one that follows each V key.
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
            }

            else -> {
                val arg = composer
                // The changed value passed to EmptyState comes from a1.e_2.e0(1), not from dirty,
                // and this branch does no skip check.
                val changedArg = a1.e_2.e0(1)
                CommunityIconsAndScreens.EmptyState(text, reference, arg, changedArg)
            }
        }
        // Every path, including the early skips, returns Unit.
        return Unit
    }
}
