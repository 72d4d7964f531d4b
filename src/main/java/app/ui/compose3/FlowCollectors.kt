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
     * Records the alignment step (AlignClickHandler calls it before and after each tap): the line being aligned becomes
     * [lastIndex], and [changed] marks the lyrics as edited.
     */
    @JvmStatic
    fun saveAlignment(
        alignedTimes: MutableState<List<Long>>, alignIndex: MutableIntState, pendingIndices: MutableState<Set<Int>>,
        lastIndex: MutableIntState, changed: MutableState<Boolean>
    ) {
        lastIndex.intValue = alignIndex.intValue
        changed.value = true
    }
}
