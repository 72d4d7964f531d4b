/*
 * Holds a label and three actions and, when invoked as a (Composer, Int) lambda, forwards them to
 * one LongPressMenuItems renderer chosen by variant: 0 renders an item, 1 renders a row, and any
 * other value renders a section.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeBlockWrapper(
    private val label: String,
    private val actionFirst: () -> Unit,
    private val actionSecond: () -> Unit,
    private val actionThird: () -> Unit,
    private val flags: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, marker: Int) {
        when (variant) {
            // The incoming marker is ignored. Each branch passes the stored flags, with the lowest
            // bit set, through updateChangedFlags.
            0 -> LongPressMenuItems.renderMenuItem(label, actionFirst, actionSecond, actionThird, composer, updateChangedFlags(flags or 1))
            1 -> LongPressMenuItems.renderMenuRow(label, actionFirst, actionSecond, actionThird, composer, updateChangedFlags(flags or 1))
            else -> LongPressMenuItems.renderMenuSection(label, actionFirst, actionSecond, actionThird, composer, updateChangedFlags(flags or 1))
        }
    }
}
