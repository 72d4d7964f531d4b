/*
 * One Function2 class serves two roles, chosen by variant. Variant 0 is a composable body that
 * draws a padded box holding either a loading placeholder or a row with weighted message text and
 * an optional trailing indicator; in that branch firstFlag acts as loading and secondFlag as
 * emphasis. Any other variant takes a packed value and a second argument, builds swipe anchors
 * from both flags and the packed value's upper 32 bits, and returns af.i_2 applied to those
 * anchors and the current target value read from the payload's state.
 */
package ke

import androidx.compose.foundation.layout.LayoutWeightElement
import g0.j1_2
import app.ui.helpers.UiHelpers
import qf.MessageComponents
import t0.ComposeReconciler
import x0.h1_2
import x0.q8_2
import x0.t8_2
import x0.u8_2

/**
 * Lambdas sharing one class; [variant] 0 draws the message row, any other value
 * computes the swipe anchors and current target value.
 */
class MessageRowLambda(
    val payload: Any?,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val variant: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * payload is a String in variant 0 and a t8_2 in the other branch; each branch casts it
     * without a check.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o as a1.n_2
                // Because of the short-circuit &&, C() is queried only when the masked changed
                // bits equal 2; if both hold, P() is called and nothing is emitted.
                if (((o1 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val padding = 12f
                    val emptyModifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, padding)
                    val text = payload as String
                    val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                    val composerImpl = composer as a1.r
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = m1.a_2.c(composer, paddedModifier)
                    val nodeConstructor = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, boxLocals, setLocals)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                        ComposeReconciler.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, boxMaterialized, setModifier)
                    // Only blank text together with loading selects the placeholder; every other
                    // combination, for example non-blank text while loading, draws the row.
                    val blank = xf.k_2.M(text)
                    val loading = this.firstFlag
                    // Blank text while loading shows only the placeholder
                    if (blank && loading) {
                        // Each branch opens its own keyed group with a distinct V key and closes
                        // it with p(false).
                        composerImpl.V(-1109416982)
                        MessageComponents.LoadingPlaceholder(null, composer, 0)
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(-1109245769)
                        val verticalAlignment = m1.b_2.C
                        val rowPolicy = j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                        val rowKeyHash = composerImpl.P
                        val rowLocals = composerImpl.m()
                        val rowMaterialized = m1.a_2.c(composer, emptyModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeConstructor)
                        } else {
                            composerImpl.i0()
                        }
                        a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                        a1.e_2.a0(composer, rowLocals, setLocals)
                        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                            ComposeReconciler.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        a1.e_2.a0(composer, rowMaterialized, setModifier)
                        val emphasized = this.secondFlag
                        val textColor: Long
                        // Emphasized text takes the color scheme's d color and other text its s
                        // color; each lookup runs in its own keyed group.
                        if (emphasized) {
                            composerImpl.V(-1297895612)
                            val colorSchemeLocal = x0.j1_2.a
                            textColor = ((composer as a1.r).k(colorSchemeLocal) as h1_2).d
                            composerImpl.p(false)
                        } else {
                            composerImpl.V(-1297790522)
                            val colorSchemeLocal = x0.j1_2.a
                            textColor = ((composer as a1.r).k(colorSchemeLocal) as h1_2).s
                            composerImpl.p(false)
                        }
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        // With weight 1 and fill false, the text takes the space left in the row
                        // beside the indicator; MessageTextLambda receives text, textColor and 0.
                        r0.k0_2.b(LayoutWeightElement(1.0f, false),
                                i1.d_2.d(1088276326, true, MessageTextLambda(text, textColor, 0), composer), composer,
                                48, 0)
                        composerImpl.V(-1704366660)
                        // The indicator is drawn only while loading and not emphasized: loading
                        // with emphasized false draws it, and emphasized text never gets it.
                        if (loading && !emphasized) {
                            MessageComponents.TrailingIndicator(null, composer, 0, 1)
                        }
                        // The indicator group, the row node and the branch group are still open
                        // here, and p(true) after the if/else closes the box.
                        UiHelpers.endGroups(composerImpl, false, true, false)
                    }
                    composerImpl.p(true)
                }
                return af.q_2.a
            }
            else -> {
                // Only the packed Long a of the first argument is used; the second argument's a is
                // read and discarded.
                val size = (o as f3.j).a
                (o1 as f3.a_2).a
                // The upper 32 bits of the packed value go to q8_2 with both flags; for a = (300L
                // shl 32) or 80L the shift yields 300.
                val anchorsBuilder = q8_2(firstFlag, secondFlag, (size shr 32).toInt())
                val anchorsScope = y0.u_2()
                // The builder must fill anchorsScope before its map a is read and wrapped by
                // y0.f0_2.
                anchorsBuilder.invoke(anchorsScope)
                val anchorMap = anchorsScope.a
                val anchors = y0.f0_2(anchorMap)
                // The current target is the value of the a1.j0_2 state at payload.b.h, cast to
                // u8_2.
                val targetValue = ((this.payload as t8_2).b.h as a1.j0_2<*>).value as u8_2
                return af.i_2(anchors, targetValue)
            }
        }
    }
}
