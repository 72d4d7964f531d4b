/*
 * Adds one lazy-list row for each name in `available` and renders it as a DownloadableItem. The
 * row gets a size, installed, selected and downloading state worked out from that row's index.
 * Taps call onSelect or onAction, which receive the row index, so the caller's lists must stay
 * aligned by index.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState

// One row per name; the size and installed flag only apply to indices covered by installedSizes.
internal fun LazyListScope.ItemChipContent(
    available: List<String>,
    installedSizes: List<Long>,
    installedSet: Set<Int>,
    selectedIndex: Int,
    downloading: Boolean,
    onSelect: (Int) -> Unit,
    onAction: (Int, Boolean) -> Unit,
    activeIndex: MutableIntState
) {
    itemsIndexed(available) { index, name ->
        val isInstalled = index >= 0 && index < installedSizes.size && installedSet.contains(index)
        val isSelected = index == selectedIndex
        // Only the row at activeIndex shows progress, and only while `downloading` is true. The
        // row stops showing progress when either condition changes.
        val isDownloading = index == activeIndex.intValue && downloading
        val size = if (index >= 0 && index < installedSizes.size) installedSizes[index] else 0L
        // The index is captured in both lambdas, so onAction receives the index together with the
        // Boolean that DownloadableItem supplies.
        DownloadableItem(
            index,
            name,
            size,
            isInstalled,
            isSelected,
            isDownloading,
            { onSelect(index) },
            { onAction(index, it) }
        )
    }
}
