/*
 * Builds one list row by index, with variant deciding how items[index] is cast and shown. Variant
 * 0 treats the item as a String shown in two p8.a elements; variant 1 treats it as a
 * ModuleTemplate passed to p8.c; any other variant treats it as a TeamSearchItem shown by
 * ComposeUtil.TeamSearchItemRow. Each branch first folds scope and index change bits into a dirty
 * int and can skip when both are unchanged. Every handler wraps onItemClick; variant 0 and the
 * fallback keep theirs through L() and f0 and rebuild it only when its inputs change.
 */
package app.ui.screen2

import com.brimevo.core.extension.ModuleTemplate
import common.ComposeUtil
import app.community2.TeamSearchItem
import app.ui.compose3.ContentLambda
import app.ui.compose3.ExtensionScreenLambda
import kotlin.jvm.internal.Lambda
import app.ui6.CallbackLambda
import app.ui6.UiLambda
import x0.h1_2
import x0.j1_2
import x0.p8

/**
 * Arity 4 matches invoke's four parameters. items is indexed directly, so an index outside 0 until
 * items.size makes invoke throw.
 */
class ModuleCardContent(
    @JvmField val variant: Int,
    @JvmField val items: List<Any?>,
    @JvmField val onItemClick: (Any?) -> Unit,
) : Lambda<Unit>(4), Function4<h0.b_2, Int, a1.n_2, Int, Unit> {

    override fun invoke(scope: h0.b_2, index: Int, composer: a1.n_2, changed: Int): Unit {
        when (variant) {
            0 -> {
                // If changed has neither bit of 6 set, 4 or 2 is added from f(scope); if it has
                // neither bit of 0x30 set, 32 or 16 is added from d(index). Example: changed 128
                // with both checks false gives 146, and 146 and 0x93 = 146, so the row skips if
                // C() is true. Changed 0 gives 18 and always builds.
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as a1.r).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as a1.r).d(index)) 32 else 16)
                }
                // Skip when the arguments are unchanged and the composer is skipping.
                if ((dirty and 0x93) == 146 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Fails if the item at index is null or not a String.
                    val motivation = items[index] as String
                    val composerImpl = composer as a1.r
                    composerImpl.V(-1624968171)
                    val motivationColor = g0.o_2.e(m1.b_2.r, false)
                    val toastColor = composerImpl.P
                    val lambdaRef = composerImpl.m()
                    val modifier = m1.n_2.a

                    val node = m1.a_2.c(composerImpl, modifier)

                    val composeNodeFactory = k2.j.b
                    composerImpl.Z()

                    if (composerImpl.O) {
                        composerImpl.l(composeNodeFactory)
                    } else {
                        composerImpl.i0()
                    }

                    a1.e_2.a0(composerImpl, motivationColor, k2.j.f)
                    a1.e_2.a0(composerImpl, lambdaRef, k2.j.e)

                    val funcComposeReconciler = k2.j.g
                    if (composerImpl.O || composerImpl.L() != toastColor) {
                        t0.a_2.B(toastColor, composerImpl, toastColor, funcComposeReconciler)
                    }

                    a1.e_2.a0(composerImpl, node, k2.j.d)

                    // The string reaches the first p8.a only through the i1.d_2.d content built
                    // from ContentLambda(motivation, 11).
                    val cardShape = m0.f_2.a(12)
                    val f = 2f
                    val cardLambda = i1.d_2.d(-1219064318, true, ContentLambda(motivation, 11), composerImpl)

                    p8.a(null, cardShape, 0L, 0L, 0.0f, f, null, cardLambda, composerImpl, 12779520, 93)

                    val modifierAnimateFillElement = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.b_2.a.a(
                            androidx.compose.foundation.layout.c_2.m(modifier, 24f), m1.b_2.t
                        ), 6f, -6f
                    )

                    composerImpl.V(-1339605670)
                    val callback = onItemClick
                    val callbackChanged = composerImpl.f(callback)
                    // Index change counts as invalid when the 0x30 bits equal 32, or when (dirty
                    // and 0x70) xor 0x30 exceeds 32 and d(index) is true. Example: bits 16 give 16
                    // xor 48 = 32, not above 32, so only callbackChanged decides.
                    val invalid = (((((dirty and 0x70) xor 0x30) > 32 && composerImpl.d(index)) || (dirty and 0x30) == 32)) or callbackChanged
                    var remembered: Any? = composerImpl.L()
                    // A new ExtensionScreenLambda(index, 2, callback) is built and passed to f0
                    // only when invalid or when L() returns a1.m_2.a. Otherwise the value from L()
                    // is reused.
                    if (invalid || remembered === a1.m_2.a) {
                        remembered = ExtensionScreenLambda(index, 2, callback)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit

                    composerImpl.p(false)

                    // The second p8.a takes the modifier wrapping onClick, shape m0.f_2.a, field w
                    // of the h1_2 value, and the shared ComposableSingletons.badgeContent.
                    p8.a(androidx.compose.foundation.a_2.d(modifierAnimateFillElement, false, null, onClick, 7), m0.f_2.a, (composerImpl.k(j1_2.a) as h1_2).w, 0L, 0.0f, f, null, ComposableSingletons.badgeContent, composerImpl, 12779520, 88)

                    // These close, in this order, the Z() sequence and the V group opened at the
                    // start of this row.
                    composerImpl.p(true)
                    composerImpl.p(false)
                }

                return Unit

            }

            1 -> {
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as a1.r).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The index bits are folded in inline and not kept, because nothing later in this
                // branch reads dirty.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    val moduleTemplate = items[index] as ModuleTemplate
                    val composerImpl = composer as a1.r
                    composerImpl.V(-713040853)

                    val cardShape = m0.f_2.a(12)

                    // A new CallbackLambda(19, onItemClick, moduleTemplate) is built on every pass
                    // that is not skipped, without the L() and f0 reuse of the other two variants.
                    p8.c(CallbackLambda(19, onItemClick, moduleTemplate), null, false, cardShape, (composerImpl.k(j1_2.a) as h1_2).r, 0L, 0.0f, 0.0f, null, null, i1.d_2.d(571292626, true, UiLambda(moduleTemplate, 13), composerImpl), composerImpl, 0, 998)

                    composerImpl.p(false)
                }

                return Unit

            }

            else -> {
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as a1.r).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as a1.r).d(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as a1.r).C()
                ) {
                    (composer as a1.r).P()
                } else {
                    // Every variant other than 0 and 1 lands here, and the item must be a non-null
                    // TeamSearchItem.
                    val translatorSearchResult = items[index] as TeamSearchItem
                    val composerImpl = composer as a1.r
                    composerImpl.V(382626995)
                    composerImpl.V(1952006664)

                    val onItemClick = onItemClick
                    // Kotlin's or does not short-circuit, so both f calls always run. The handler
                    // is rebuilt if either one reports true, or if L() returns a1.m_2.a.
                    val invalid = composerImpl.f(onItemClick) or composerImpl.f(translatorSearchResult)

                    var theCardViewHolderInterface: Any? = composerImpl.L()
                    if (invalid || theCardViewHolderInterface === a1.m_2.a) {
                        theCardViewHolderInterface = CallbackLambda(24, onItemClick, translatorSearchResult)
                        composerImpl.f0(theCardViewHolderInterface)
                    }
                    val lambdaRef = theCardViewHolderInterface as () -> Unit

                    // This closes the inner V around the handler lookup, and the p(false) after
                    // TeamSearchItemRow closes the outer V.
                    composerImpl.p(false)

                    ComposeUtil.TeamSearchItemRow(translatorSearchResult, lambdaRef, composerImpl, 0)

                    composerImpl.p(false)
                }

                return Unit

            }

        }

    }

}
