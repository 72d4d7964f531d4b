package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimevo.data.model.AppHardeningConfig.ThreatResponse

/** The threat responses as a radio list; picking one hands it to [onStrategyChange]. */
@Composable
fun ThreatResponseList(strategy: ThreatResponse, onStrategyChange: (ThreatResponse) -> Unit) {
    Column {
        for (response in ThreatResponse.values()) {
            // The whole row picks its response, as a radio row does.
            Row(Modifier.clickable(onClick = ThreatResponseSelector(onStrategyChange, response))) {
                RadioButton(strategy == response, ThreatResponseSelector(onStrategyChange, response))
                Text(response.name)
            }
        }
    }
}

/** The holder the compiled callers name for the same list (`ThreatResponseContent`). */
object ThreatResponseSection {
    @JvmStatic
    fun ThreatResponsePanel(response: ThreatResponse, onChange: (ThreatResponse) -> Unit, composer: a1.n_2?, changed: Int) =
        ThreatResponseList(response, onChange)
}

/** A hardening option: [SettingSwitchRow], with a divider under it unless it is the last. */
@Composable
internal fun SettingRow(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, isLast: Boolean = false) {
    SettingSwitchRow(title, subtitle, checked, onCheckedChange)
    if (!isLast) HorizontalDivider()
}
