/*
 * Function object for a composer and change bits. It calls AnimatedSwitch with the expanded flag,
 * the onChange callback, null, false and the ints 0 and 12. The variant field does not change
 * these arguments.
 */
package app.ui6

import kotlin.jvm.internal.Lambda
import app.ui.components.AnimatedSwitchKt.AnimatedSwitch

class ToggleContent(
    val expanded: Boolean,
    val onChange: Function1<Boolean, Unit>,
    val variant: Int
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {
    override fun invoke(composer: a1.n_2, changed: Int) {
        when (variant) {
            0 -> {
                // When changed masked by 0xb equals 2 and C() returns true, only P() runs and no
                // switch is emitted.
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    AnimatedSwitch(expanded, onChange, null, false, composer, 0, 12)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    AnimatedSwitch(expanded, onChange, null, false, composer, 0, 12)
                }
            }
        }
    }
}
