/*
 * Handles a keyboard action: the KeyboardActionScope argument is ignored, and focusManager is cast
 * to androidx.compose.ui.focus.b_2 before d(6) is called on it, so a focusManager of another type
 * throws ClassCastException.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

class FocusRequestAction(
    val focusManager: r1.h_2,
    val variant: Int
) : Lambda<Unit>(1), (androidx.compose.foundation.text.KeyboardActionScope) -> Unit {

    // Every variant requests the same focus move.
    override fun invoke(receiver: androidx.compose.foundation.text.KeyboardActionScope) {
        when (variant) {
            0 -> (focusManager as androidx.compose.ui.focus.b_2).d(6)
            1 -> (focusManager as androidx.compose.ui.focus.b_2).d(6)
            2 -> (focusManager as androidx.compose.ui.focus.b_2).d(6)
            3 -> (focusManager as androidx.compose.ui.focus.b_2).d(6)
            else -> (focusManager as androidx.compose.ui.focus.b_2).d(6)
        }
    }
}
