/*
 * Restart lambda for two composable calls, with the target chosen by the constructor used. invoke
 * ignores its Int argument and needs a non-null Composer, or the !! throws.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import i1.c_2
import kotlin.jvm.internal.Lambda
import r0.k0_2

class ComposeContentInvoker private constructor(val kind: Int, val modifier: Modifier, val content: c_2, val changed: Int) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    constructor(modifier: Modifier, content: c_2, changed: Int) : this(0, modifier, content, changed)
    constructor(modifier: Modifier, content: c_2, changed: Int, defaults: Int) : this(1, modifier, content, defaults)

    override fun invoke(composition: Composer?, value: Int) {
        when (kind) {
            0 -> {
                // Sets bit 0 of the stored changed mask before updateChangedFlags; e.g. 4 becomes
                // 5 before the call.
                val flags = updateChangedFlags(changed or 1)
                sg.e_2.w(modifier, content, composition!!, flags)
            }
            else -> {
                // For this kind the stored value is the defaults mask.
                val flags = updateChangedFlags(49)
                k0_2.b(modifier, content, composition!!, flags, changed)
            }
        }
    }
}
