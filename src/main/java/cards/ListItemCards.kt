package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.AppHealthRecord
import com.brimevo.core.stats.HealthStatus
import com.brimevo.data.model.WebApp

/** List rows of the app lists. */
object ListItemCards {
    /** One app of the health list: its name and last check (status, response time); a click checks it again. */
    @JvmStatic
    fun appHealthItem(app: WebApp, record: AppHealthRecord?, onCheck: (Any?) -> Any?, composer: Composer, changed: Int) =
        Column(Modifier.fillMaxWidth().clickable { onCheck(app) }.padding(12.dp)) {
            Text(app.name)
            val status = when (record?.status) {
                HealthStatus.ONLINE -> Strings.healthOnline
                HealthStatus.SLOW -> Strings.healthSlow
                HealthStatus.OFFLINE -> Strings.healthOffline
                else -> Strings.healthUnknown
            }
            Text(if (record == null) status else "$status · ${record.responseTimeMs}ms")
        }
}
