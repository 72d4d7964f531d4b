/*
 * Runs one restart of a composable, picking one of three functions by variant and passing the
 * stored color argument and a new changed mask built from changedFlags with its lowest bit set.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ComposableDispatcher(
    private val changedFlags: Int,
    private val colorArg: Long,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        slotTableRecord: Int,
    ) {
        // Variant 0 picks SectionHeader and 1 picks EmptyStateMessage. Any other value, such as 2
        // or -1, falls through to ThemedBackground.
        when (variant) {
            0 -> {
                val dirty = updateChangedFlags(changedFlags or 1)
                WordPressSettingsScreenKt.SectionHeader(colorArg, composer, dirty)
            }
            1 -> {
                val dirty = updateChangedFlags(changedFlags or 1)
                AppScreens.EmptyStateMessage(colorArg, composer, dirty)
            }
            else -> {
                val dirty = updateChangedFlags(changedFlags or 1)
                AppScreens.ThemedBackground(colorArg, composer, dirty)
            }
        }
    }
}
