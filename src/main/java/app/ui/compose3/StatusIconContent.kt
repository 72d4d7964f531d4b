/*
 * Content lambda that draws one of five icons with the captured modifier, chosen by variant.
 * Values 0 to 2 call three functions of a0_2, 3 calls PrimaryStatusIcon, and any other value calls
 * SecondaryStatusIcon.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class StatusIconContent(
    private val modifier: Modifier,
    changedFlags: Int,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Variants 0 to 2 pass updateChangedFlags(7), and variants from 3 up pass
                // updateChangedFlags(1); the incoming changed argument is never used.
                val flags = updateChangedFlags(7)
                com.google.android.gms.internal.play_billing.a0_2.m(modifier, composer, flags)
            }
            1 -> {
                val flags = updateChangedFlags(7)
                com.google.android.gms.internal.play_billing.a0_2.p(modifier, composer, flags)
            }
            2 -> {
                val flags = updateChangedFlags(7)
                com.google.android.gms.internal.play_billing.a0_2.q(modifier, composer, flags)
            }
            3 -> {
                val flags = updateChangedFlags(1)
                FlowCollectors.PrimaryStatusIcon(modifier, composer, flags)
            }
            else -> {
                val flags = updateChangedFlags(1)
                FlowCollectors.SecondaryStatusIcon(modifier, composer, flags)
            }
        }
    }
}
