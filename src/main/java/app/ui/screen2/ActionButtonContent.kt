/*
 * Builds one of several button contents, chosen by variant, from a composer and a changed-flags
 * int. Variant 0 shows a q5_2.b element when enabled, or c3_2.b with Strings.btnSend tinted by
 * xf.k_2.M(text). Variants 1, 3 and the fallback show text whose color, and for 1 and 3 the y2.k_2
 * argument, follow enabled. Variant 2 shows a c3_2.b element only when enabled, tinted by whether
 * text equals "#FFFFFF". Variant 4 shows a loading indicator or c3_2.b with
 * Strings.startDevelopment. Every branch first tests changed and 0xb against 2.
 */
package app.ui.screen2

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import actionicons.CommunityIconsAndScreens
import x0.c3_2
import x0.h1_2
import x0.j1_2
import x0.q5_2
import x0.y9

/**
 * Holds the three inputs every branch reads. Variants 1, 3 and the fallback display text, while
 * variants 0, 2 and 4 only test it to pick a tint.
 */
class ActionButtonContent(
    @JvmField val text: String,
    @JvmField val variant: Int,
    @JvmField val enabled: Boolean,
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {

    /**
     * Each branch returns Unit whether it built content or took the skip path. Every branch casts
     * composer to a1.r, so a composer of any other type throws ClassCastException.
     */
    override fun invoke(composer: a1.n_2, changed: Int): Unit {
        when (variant) {
            // Worked example of the skip test below: changed 2 gives 2 and 0xb = 2, so P() runs
            // only if C() also returns true. Changed 0 or 3 gives 0 or 3, so the branch always
            // reaches the building code.
            0 -> {
                // Skip when nothing changed and the composer is skipping.
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // These values are read before Z() and then handed to the a1.e_2.a0 calls and
                    // the B check below.
                    val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                    val composerImpl = composer as a1.r
                    val modifier = composerImpl.P
                    val composedModifier = composerImpl.m()
                    val modifiedModifier = m1.n_2.a
                    val modifiedModifierSurroundingScope = m1.a_2.c(composer, modifiedModifier)
                    val composeNodeBlock = k2.j.b
                    composerImpl.Z()

                    // The O flag chooses between l(composeNodeBlock) and i0(). The same flag also
                    // forces the B call further down.
                    if (composerImpl.O) {
                        composerImpl.l(composeNodeBlock)
                    } else {
                        composerImpl.i0()
                    }

                    // The three a0 calls pair each gathered value with a different k2.j field: f,
                    // then e, then d after the B check. Variants 1 and 2 and ModuleCardContent
                    // variant 0 repeat this order.
                    a1.e_2.a0(composer, measurePolicy, k2.j.f)
                    a1.e_2.a0(composer, composedModifier, k2.j.e)

                    val theCardViewHolderInterface = k2.j.g
                    // B runs when O is set or when L() no longer returns the P value read before
                    // Z(). Otherwise it is skipped.
                    if (composerImpl.O || composerImpl.L() != modifier) {
                        t0.a_2.B(modifier, composerImpl, modifier, theCardViewHolderInterface)
                    }

                    a1.e_2.a0(composer, modifiedModifierSurroundingScope, k2.j.d)

                    // Each enabled side opens its own V key. Both sides finish before the outer
                    // p(true).
                    if (enabled) {
                        composerImpl.V(-1622479151)

                        // Both enabled sides size with c_2.m(modifiedModifier, 22f), so flipping
                        // enabled keeps the same 22f argument.
                        val progressModifier = androidx.compose.foundation.layout.c_2.m(modifiedModifier, 22f)
                        val theme = (composerImpl.k(j1_2.a) as h1_2).a

                        q5_2.b(2f, 0, 390, 24, theme, 0L, composer, progressModifier)

                        composerImpl.p(false)
                    } else {
                        composerImpl.V(-1622337419)
                        val heroIcon = s6.i_2.t()

                        val sendText = Strings.btnSend

                        // When M(text) is false, tintColor is field b of the h1_2 value from
                        // k(j1_2.a); when it is true, it is field A. Each side opens its own V,
                        // and the single p(false) after the if closes whichever one ran.
                        val tintColor = if (!xf.k_2.M(text)) {
                            composerImpl.V(-1991992468)
                            (composerImpl.k(j1_2.a) as h1_2).b
                        } else {
                            composerImpl.V(-1991991158)

                            (composerImpl.k(j1_2.a) as h1_2).A
                        }

                        composerImpl.p(false)

                        c3_2.b(heroIcon, sendText, androidx.compose.foundation.layout.c_2.m(modifiedModifier, 22f), tintColor, composer, 384, 0)

                        // This p(false) pairs with the V call at the start of the disabled side.
                        // The one above pairs with the tint branch's V.
                        composerImpl.p(false)
                    }

                    // This runs once per built pass, after either enabled side, and is never
                    // reached on the skip path.
                    composerImpl.p(true)
                }

                return Unit

            }

            // Uses the same skip test and node sequence as variant 0, but the modifier comes from
            // a_2.l(m1.n_2.a, 18f, 6f) and the content is a single y9.b text call.
            1 -> {
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val measurePolicy = m1.n_2.a
                    val theUserAddressAlias = androidx.compose.foundation.layout.a_2.l(measurePolicy, 18f, 6f)
                    val measurePolicySecondary = g0.o_2.e(m1.b_2.v, false)

                    val composerImpl = composer as a1.r
                    val modifier = composerImpl.P
                    val composedModifier = composerImpl.m()
                    val kotlinModifier = m1.a_2.c(composer, theUserAddressAlias)

                    val composeNodeBlock = k2.j.b

                    composerImpl.Z()

                    if (composerImpl.O) {
                        composerImpl.l(composeNodeBlock)
                    } else {
                        composerImpl.i0()
                    }

                    a1.e_2.a0(composer, measurePolicySecondary, k2.j.f)
                    a1.e_2.a0(composer, composedModifier, k2.j.e)

                    val theCardViewHolderInterface = k2.j.g
                    if (composerImpl.O || composerImpl.L() != modifier) {
                        t0.a_2.B(modifier, composerImpl, modifier, theCardViewHolderInterface)
                    }

                    a1.e_2.a0(composer, kotlinModifier, k2.j.d)
                    // enabled picks both the y2.k_2 value (x or v) and the color field (b or s),
                    // so a disabled button differs in two arguments at once.
                    val k = enabled
                    val weight = if (k) y2.k_2.x else y2.k_2.v
                    val textSize = ld.l_2.e0(13)
                    // Unlike the tint in variant 0, each side here closes its own V with p(false)
                    // inside the branch.
                    val colorToUse = if (k) {
                        composerImpl.V(1774133568)
                        val color = (composerImpl.k(j1_2.a) as h1_2).b
                        composerImpl.p(false)
                        color
                    } else {
                        composerImpl.V(1774136423)
                        val color = (composerImpl.k(j1_2.a) as h1_2).s
                        composerImpl.p(false)
                        color
                    }

                    // text is passed as given, including an empty string, because nothing in this
                    // branch checks it.
                    y9.b(text, null, colorToUse, textSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131026)

                    composerImpl.p(true)
                }

                return Unit

            }

            // When not skipping and enabled is false, this branch does nothing and returns Unit:
            // it creates no node and makes no V or p calls.
            2 -> {
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else if (enabled) {
                    // Starts from c_2.c instead of m1.n_2.a, then runs the same Z, l-or-i0, a0 and
                    // B sequence as variant 0.
                    val checkIconModifier = androidx.compose.foundation.layout.c_2.c
                    val alignmentBox = g0.o_2.e(m1.b_2.v, false)
                    val composerImpl = composer as a1.r
                    val composerComposition = composerImpl.P
                    val parentComposition = composerImpl.m()
                    val checkIconModifierKotlin = m1.a_2.c(composer, checkIconModifier)

                    val composeNodeBlock = k2.j.b

                    composerImpl.Z()

                    if (composerImpl.O) {
                        composerImpl.l(composeNodeBlock)
                    } else {
                        composerImpl.i0()
                    }

                    a1.e_2.a0(composer, alignmentBox, k2.j.f)
                    a1.e_2.a0(composer, parentComposition, k2.j.e)

                    val theCardViewHolderInterface = k2.j.g
                    if (composerImpl.O || composerImpl.L() != composerComposition) {
                        t0.a_2.B(composerComposition, composerImpl, composerComposition, theCardViewHolderInterface)
                    }

                    a1.e_2.a0(composer, checkIconModifierKotlin, k2.j.d)

                    // The color is t1.w_2.b only when text is exactly "#FFFFFF". The comparison is
                    // case-sensitive, so "#ffffff" gets t1.w_2.f. The second argument is null,
                    // whereas variants 0 and 4 pass a string there.
                    c3_2.b(s6.r.k(), null, androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 20f), if (text == "#FFFFFF") t1.w_2.b else t1.w_2.f, composer, 432, 0)

                    composerImpl.p(true)
                }

                return Unit

            }

            // Unlike variants 0 to 2, no Z() or p(true) runs here, so y9.b is called directly in
            // the surrounding scope.
            3 -> {
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val theModifier = m1.n_2.a
                    // The a_2.l result goes straight to y9.b as its second argument, whereas
                    // variant 1 feeds its a_2.l result to m1.a_2.c and passes null to y9.b.
                    val theUserAddressAlias = androidx.compose.foundation.layout.a_2.l(theModifier, 16f, 10f)
                    val k = enabled

                    val composerImpl = composer as a1.r

                    // Both sides open a V, but only the single p(false) after the if closes it, so
                    // that call must stay after the if.
                    val color = if (k) {
                        composerImpl.V(-1140459737)

                        (composerImpl.k(j1_2.a) as h1_2).b
                    } else {
                        composerImpl.V(-1140458418)

                        (composerImpl.k(j1_2.a) as h1_2).s
                    }

                    composerImpl.p(false)
                    // Here enabled picks y2.k_2.w or u, where variant 1 picks x or v, so the two
                    // text variants differ in this argument for the same enabled value.
                    val fontWeightConstant = if (k) y2.k_2.w else y2.k_2.u
                    val primaryFont = ld.l_2.e0(13)

                    y9.b(text, theUserAddressAlias, color, primaryFont, null, fontWeightConstant, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131024)
                }

                return Unit

            }

            // The enabled side calls CommunityIconsAndScreens.LoadingIndicator, and the disabled
            // side calls c3_2.b with Strings.startDevelopment. Each side opens and closes its own
            // V.
            4 -> {
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else if (enabled) {
                    val composerComposition = composer as a1.r

                    composerComposition.V(-1789722407)
                    CommunityIconsAndScreens.LoadingIndicator(null, composerComposition, 0)

                    composerComposition.p(false)
                } else {
                    val theComposerImpl = composer as a1.r
                    theComposerImpl.V(-1789629934)
                    val fiosCheckImage = s6.i_2.t()

                    val startDevelopment = Strings.startDevelopment
                    // When M(text) is false, the tint is field a of the h1_2 value. Otherwise it
                    // is t1.w_2.b with alpha 0.5f and field s. The p(false) inside each side
                    // closes the inner V before the outer one closes.
                    val tintColor = if (!xf.k_2.M(text)) {
                        theComposerImpl.V(2020488998)

                        val color = (theComposerImpl.k(j1_2.a) as h1_2).a
                        theComposerImpl.p(false)
                        color
                    } else {
                        theComposerImpl.V(2020493041)

                        val alpha = 0.5f
                        val colorScheme = (theComposerImpl.k(j1_2.a) as h1_2).s

                        val color = t1.w_2.b(alpha, colorScheme)
                        theComposerImpl.p(false)
                        color
                    }

                    // Passes null where variant 0 passes a 22f c_2.m modifier, with trailing ints
                    // 0 and 4.
                    c3_2.b(fiosCheckImage, startDevelopment, null, tintColor, theComposerImpl, 0, 4)

                    theComposerImpl.p(false)
                }

                return Unit

            }

            else -> {
                // Covers every variant value other than 0 to 4, including negative ones.
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val theUserAddressAlias = ld.l_2.e0(11)
                    val theComposerImpl = composer as a1.r
                    theComposerImpl.V(-1538516335)
                    // One V is opened before the if and closed by the single p(false) after it,
                    // whichever side ran. Enabled uses field s with alpha 0.3f; disabled uses the
                    // fixed t1.w_2.k.
                    val color = if (enabled) {
                        val alpha = 0.3f
                        val colorScheme = (theComposerImpl.k(j1_2.a) as h1_2).s
                        t1.w_2.b(alpha, colorScheme)
                    } else {
                        t1.w_2.k
                    }

                    theComposerImpl.p(false)

                    // Passes null as the sixth argument, where variants 1 and 3 pass a y2.k_2
                    // value, and uses e0(11) instead of 13.
                    y9.b(text, null, color, theUserAddressAlias, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theComposerImpl, 3072, 0, 131058)
                }

                return Unit

            }

        }

    }

}
