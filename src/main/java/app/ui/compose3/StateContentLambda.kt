package app.ui.compose3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * The time picker's inner circle (`ScreenContentLambda6`'s clock face, kind 13): the 24-hour clock's second ring of
 * hours, 00 and 13 to 23. [enabled] is held.
 */
@Suppress("unused")
class StateContentLambda(private val state: x0.j, private val enabled: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        for (hour in listOf(0) + (13..23)) Text("%02d".format(hour))
    }
}
