/*
 * Holds the arguments for one MirrorRegionCard so that call can run later as a Function2 of
 * Composer and Int. Each invoke draws the card with the stored region, selection callback, flags
 * and modifier, using the composer it is given.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brimevo.core.wordpress.WordPressDependencyManager

/** region 镜像内容。 */
internal class MirrorRegionContent(
    private val region: WordPressDependencyManager.MirrorRegion,
    private val onSelect: (WordPressDependencyManager.MirrorRegion) -> Unit,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val modifier: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, marker: Int) {
        // The lowest bit is set on the stored flags before updateChangedFlags adjusts them; the
        // marker argument is not used.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        WordPressScreens.MirrorRegionCard(
            region = region,
            onSelect = onSelect,
            isSelected = isSelected,
            isEnabled = isEnabled,
            modifier = modifier,
            composer = composer,
            changed = updatedFlags
        )
    }
}
