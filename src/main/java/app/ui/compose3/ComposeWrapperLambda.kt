/*
 * Acts as a restartable composable lambda for a labelled switch row, taking the Composer and an
 * int from its two arguments. Mode 0 draws ActivityResultHelper.SettingSwitchRow and any other
 * mode draws HardeningUi.OptionSwitchRow. Both get the captured title, subtitle, checked state,
 * callback, enabled flag and default flags.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose3.HardeningUi
import app.asset.crypto.ActivityResultHelper
import kotlin.jvm.internal.Lambda

class ComposeWrapperLambda(
    val title: String,
    val subtitle: String,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
    val enabled: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
    val mode: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The flags come from the captured changedFlags with bit 0 set, passed through
        // updateChangedFlags. The second argument's value does not feed into them.
        val flags = updateChangedFlags(changedFlags or 1)

        when (mode) {
            0 -> {
                ActivityResultHelper.SettingSwitchRow(title, subtitle, checked, onCheckedChange, enabled, composer, flags, defaultFlags)
            }

            else -> {
                HardeningUi.OptionSwitchRow(title, subtitle, checked, onCheckedChange, enabled, composer, flags, defaultFlags)
            }
        }
    }
}
