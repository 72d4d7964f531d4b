package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Surface contents of the module store's sections (`StoreSectionContent2`), drawn by the first commit's `StoreComposables` blocks. */
object StoreSectionSingletons {
    /** The empty store's tile: block 15, the gradient box (24 dp corners) with the 36 dp icon. */
    @JvmField
    val emptyStateIcon: @Composable () -> Unit = { StoreComposables.TeamPickerSection(currentComposer, 0) }

    /** The badge beside the team heading: block 2, the small "可选" (optional) label. */
    @JvmField
    val teamAssociateBadge: @Composable () -> Unit = { StoreComposables.OptionalLabelBlock(currentComposer, 0) }
}
