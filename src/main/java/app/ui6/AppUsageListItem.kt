/*
 * Renders one row of a lazy app usage list: it takes the stats at the row index, finds the web app
 * with the same id, and draws a ranked usage item in case 0 or a usage bar in other cases. A row
 * whose app is not found draws nothing.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brimevo.core.stats.AppUsageStats
import com.brimevo.data.model.WebApp
import usage.renderAppUsageItem
import usage.renderUsageBar

internal class AppUsageListItem(
    val statsList: List<AppUsageStats>,
    val webApps: List<WebApp>,
    val usageStats: List<AppUsageStats>,
    private val caseIndex: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // An unchanged scope adds 2 and an unchanged index adds 16; the skip test also needs 128
        // set in the caller's mask and 1 clear, since 0x93 is 147 and the target is 146.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip recomposition when neither the scope nor the index changed
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val stats = statsList[index]
        composer.startReplaceGroup(if (caseIndex == 0) -1582272104 else -1581488486)
        val app = webApps.find { it.id == stats.appId }
        composer.startReplaceGroup(if (caseIndex == 0) -1436512466 else -1436487188)
        if (app != null) {
            when (caseIndex) {
                0 -> {
                    // Rank is one-based; a stats entry not found in usageStats gets indexOf -1,
                    // giving rank 0.
                    val rank = usageStats.indexOf(stats) + 1
                    renderAppUsageItem(app, stats, rank, composer, 0)
                }
                else -> {
                    // The last entry's total is the bar maximum, so usageStats must not be empty
                    // or last() throws.
                    val maxMs = usageStats.last().totalUsageMs
                    renderUsageBar(app, stats, maxMs, composer, 0)
                }
            }
        }
        // Closes the two groups opened above in reverse order, also when no app was found.
        composer.endReplaceGroup()
        composer.endReplaceGroup()
    }

}
