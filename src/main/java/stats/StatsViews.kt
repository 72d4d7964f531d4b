package stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.OverallStats
import com.brimevo.data.model.WebApp

/** The usage statistics views, called in restart form. */
object StatsViews {
    /** An app's row title (`ComposableRenderer` kind 13): its name. */
    @JvmStatic
    fun renderTitle(app: WebApp, composer: Composer, changed: Int) {
        Text(app.name, style = MaterialTheme.typography.titleSmall)
    }

    /** The overall counts (`ComposableRenderer` kind 14): launches, active apps and total usage, side by side. */
    @JvmStatic
    fun showOverallStats(stats: OverallStats, composer: Composer, changed: Int) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            StatItems.TitleWithSubtitle(stats.totalLaunchCount.toString(), Strings.statsTotalLaunches, composer, 0)
            StatItems.TitleWithSubtitle(stats.activeAppCount.toString(), Strings.statsActiveApps, composer, 0)
            StatItems.TitleWithSubtitle(stats.formattedTotalUsage, Strings.statsTotalUsage, composer, 0)
        }
    }
}
