/*
 * Holds every argument of one call to a0_2.h and replays that call when invoked with a new
 * composer; there is no branching or casting, so all fields are forwarded as stored.
 */
package tabgrid

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart lambda that re-invokes the lazy list layout with its captured arguments. */
class GridContentLambda(
    val modifier: Modifier,
    val state: LazyListState,
    val padding: PaddingValues,
    val enabled: Boolean,
    val flingBehavior: FlingBehavior,
    val flag: Boolean,
    val alignment: androidx.compose.ui.Alignment.Horizontal,
    val arrangement: g0.f_2,
    val secondaryAlignment: androidx.compose.ui.Alignment.Vertical,
    val secondaryArrangement: g0.d_2,
    val content: (Any?) -> Any?,
    val changed: Int,
    val changed2: Int,
    val changed3: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is not used; the first flag word gets its lowest bit set
        // before updateChangedFlags, the second is updated unchanged, and changed3 is passed raw,
        // so a changed of 4 becomes 5.
        val flags = updateChangedFlags(changed or 1)
        val flags2 = updateChangedFlags(changed2)
        com.google.android.gms.internal.play_billing.a0_2.h(
            modifier,
            state,
            padding,
            enabled,
            flingBehavior,
            flag,
            alignment,
            arrangement,
            secondaryAlignment,
            secondaryArrangement,
            content,
            composer,
            flags,
            flags2,
            changed3,
        )
    }
}
