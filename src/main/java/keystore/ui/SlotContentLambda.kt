/*
 * Invokes a stored composable under one of three variants: directly, directly unless the call can
 * be skipped, or inside a padded layout node that it emits itself. Any variant other than 0 and 1
 * takes the last path.
 */
package keystore.ui

import a1.n_2
import a1.r
import g0.t_2
import g0.x_2
import k2.j

class SlotContentLambda(
    private val content: i1.c_2,
    private val variant: Int
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(state: Any?, composer: Any?, changed: Any?) {
        when (variant) {
            0 -> {
                val comp = composer as n_2
                content.invoke(comp, 0)
            }
            1 -> {
                val comp = composer as n_2
                val condition = (changed as Number).toInt()
                // Masking with 0x51 keeps bits 0, 4 and 6; a changed value of 16 gives 16 and
                // allows the P() skip when C() is true, while 17 gives 17 and always runs the
                // content.
                if ((condition and 0x51) == 16 && (comp as r).C()) {
                    (comp as r).P()
                } else {
                    content.invoke(comp, 0)
                }
            }
            else -> {
                val comp = composer as n_2
                val condition = (changed as Number).toInt()
                if ((condition and 0x51) == 16 && (comp as r).C()) {
                    (comp as r).P()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.m(m1.n_2.a, 0.0f, 4f, 1)
                    val measurePolicy = t_2.a(g0.h_2.c, m1.b_2.D, comp, 0)

                    // Emit a layout node with the padded modifier and place the content inside it
                    val composerImpl = comp as r
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val outerModifier = m1.a_2.c(comp, padded)
                    val nodeFactory = j.b
                    composerImpl.Z()
                    // O selects between l(nodeFactory) and i0(), so exactly one of them runs after
                    // Z().
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(comp, measurePolicy, j.f)
                    a1.e_2.a0(comp, localMap, j.e)
                    val setCompoundKeyHash = j.g
                    // The hash write runs when O is true or L() differs from the stored hash, and
                    // is skipped otherwise.
                    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                        t0.a_2.B(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                    }
                    a1.e_2.a0(comp, outerModifier, j.d)

                    // Content runs after all node properties are set and before p(true), with
                    // x_2.a as its first argument and 6 as its flags.
                    content.invoke(x_2.a, comp, 6)
                    composerImpl.p(true)
                }
            }
        }
    }
}
