/*
 * Shows overall statistics in one of two layouts chosen by kind. Kind 0 spreads three labeled
 * values evenly across a full-width, padded row: launch count, formatted total usage and active
 * app count. Any other kind hands the whole stats object to AppScreenUtils.showOverallStats. The
 * untyped invoke argument lets both layouts share one signature.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.AppScreenUtils
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.OverallStats

class StatsSummaryContent(
    val stats: OverallStats,
    val kind: Int,
) {

    @Composable
    fun Item() {
        AppScreenUtils.showOverallStats(stats = stats)
    }

    @Composable
    fun Card(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Total launches
            AppScreenUtils.showLabeledValue(
                u0.h_2.j(),
                stats.totalLaunchCount.toString(),
                Strings.statsTotalLaunches,
                MaterialTheme.colorScheme.primary,
            )

            // Total usage
            AppScreenUtils.showLabeledValue(
                u0.f_2.g(),
                stats.formattedTotalUsage,
                Strings.statsTotalUsage,
                MaterialTheme.colorScheme.tertiary,
            )

            // Active apps
            AppScreenUtils.showLabeledValue(
                s1.i_2.b(),
                stats.activeAppCount.toString(),
                Strings.statsActiveApps,
                MaterialTheme.colorScheme.secondary,
            )
        }
    }

    @Composable
    operator fun invoke(scope: Any) {
        // With kind 0 the argument must be a ColumnScope, or the cast throws ClassCastException.
        // Other kinds ignore the argument.
        when (kind) {
            0 -> Card(scope as ColumnScope)
            else -> Item()
        }
    }
}
