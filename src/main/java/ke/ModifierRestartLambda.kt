/*
 * Re-invokes one of three composables that take a modifier, changed bits and defaults: variant 0
 * calls MessageComponents.TrailingIndicator, 1 calls n0.b_2.b, and any other value calls s6.r.d.
 * Each call passes changed with its low bit set through a1.e_2.e0, and the Int argument is read
 * but ignored.
 */
package ke

import qf.MessageComponents

/** Restart lambdas for composables taking only a modifier; [variant] selects the target. */
class ModifierRestartLambda(
    val modifier: m1.q_2,
    val changed: Int,
    val defaults: Int,
    val variant: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val composer = o as a1.n_2
        (o1 as Number).toInt()
        // All three branches pass the captured modifier and defaults through unchanged.
        when (variant) {
            0 -> {
                val updatedChanged = a1.e_2.e0(changed or 1)
                val defaults = this.defaults
                MessageComponents.TrailingIndicator(modifier, composer, updatedChanged, defaults)
                return af.q_2.a
            }
            1 -> {
                val updatedChanged = a1.e_2.e0(changed or 1)
                val defaults = this.defaults
                n0.b_2.b(modifier, composer, updatedChanged, defaults)
                return af.q_2.a
            }
            else -> {
                val updatedChanged = a1.e_2.e0(changed or 1)
                val defaults = this.defaults
                s6.r.d(modifier, composer, updatedChanged, defaults)
                return af.q_2.a
            }
        }
    }
}
