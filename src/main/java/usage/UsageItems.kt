package usage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui6.AppUsageCardContent
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.AppUsageStats
import com.brimevo.data.model.WebApp
import components.AppIcon

/** One row of the most-used ranking: rank, icon, name and launch count. */
fun renderAppUsageItem(app: WebApp, stats: AppUsageStats, rank: Int, composer: Composer, changed: Int) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row {
            Text("#$rank")
            AppIcon(app)
            Text(app.name)
            Text("${stats.launchCount} ${Strings.statsLaunches}")
        }
    }
}

/** One row of the usage-time list: the app's total time and a bar of its share of [maxMs]. */
fun renderUsageBar(app: WebApp, stats: AppUsageStats, maxMs: Long, composer: Composer, changed: Int) {
    Card(modifier = Modifier.fillMaxWidth()) {
        AppUsageCardContent(if (maxMs > 0) stats.totalUsageMs.toFloat() / maxMs else 0f, app, stats)
    }
}
