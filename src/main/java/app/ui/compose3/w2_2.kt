package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The clock face's numbers (`ServiceListLambda` kind 5, kind 18 here): twelve numbers of the time picker [state], the
 * hours (12, 1..11) while the hour is picked, else the minutes (0, 5..55). [colors] and [scope] are only held.
 */
@Suppress("UNUSED_PARAMETER")
class w2_2(private val colors: x0.ba_2, private val scope: Any?, private val state: x0.j, private val enabled: Boolean, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        for (i in 0 until 12) {
            val value = if (state.f() == 0) (if (i == 0) 12 else i) else i * 5
            x0.pa.m(Modifier, state, value, enabled, composer, 0)
        }
    }
}
