package app.ui.compose3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The status icons StatusIconContent draws by variant (0 to 2 through the minified play_billing.a0_2 m/p/q,
 * 3 primary, others secondary); each is a plain placeholder shape under its name.
 */
object FlowCollectors {
    @JvmStatic @Composable
    fun StatusIcon(name: String, modifier: Modifier) = Icon(ImageVector(name), contentDescription = null, modifier = modifier)

    @JvmStatic @Composable
    fun PrimaryStatusIcon(modifier: Modifier, composer: Composer, changed: Int) = StatusIcon("PrimaryStatus", modifier)

    @JvmStatic @Composable
    fun SecondaryStatusIcon(modifier: Modifier, composer: Composer, changed: Int) = StatusIcon("SecondaryStatus", modifier)

    /** Moves the lyric alignment on to [index]. */
    @JvmStatic
    fun setIndex(alignIndex: MutableIntState, index: Int) {
        alignIndex.intValue = index
    }

    /**
     * Keeps the alignment's state in its history (AlignClickHandler calls it before and after each tap): a snapshot
     * of the times, the current line and the aligned lines goes after the shown page ([page]), dropping the undone
     * ones, unless the shown page already holds it.
     */
    @JvmStatic
    fun saveAlignment(
        alignedTimes: MutableState<List<Long>>, alignIndex: MutableIntState, alignedIndices: MutableState<Set<Int>>,
        page: MutableIntState, history: MutableState<List<AlignState>>
    ) {
        val snapshot = AlignState(alignedTimes.value, alignIndex.intValue, alignedIndices.value)
        if (history.value.getOrNull(page.intValue) == snapshot) return
        val kept = history.value.take(page.intValue + 1)
        history.value = kept + snapshot
        page.intValue = kept.size
    }
}
