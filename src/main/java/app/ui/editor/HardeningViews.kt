package app.ui.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.HardeningFlagSetter
import app.ui.compose3.ThreatResponseList
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppHardeningConfig

/** The app hardening settings of the APK export. */
object HardeningViews {
    /**
     * On/off for hardening; when on, the detections and the threat response. Every control passes a changed copy
     * of [config] to [onChange].
     */
    @JvmStatic
    @Composable
    fun AppHardeningSection(config: AppHardeningConfig, onChange: (AppHardeningConfig) -> Unit, modifier: Modifier?, composer: Composer?, changed: Int) {
        Card((modifier ?: Modifier).fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                SwitchRow(Strings.appHardening, config.enabled) { onChange(config.copy(enabled = it)) }
                Text(if (config.enabled) Strings.hardeningEnabled else Strings.hardeningDisabled, style = MaterialTheme.typography.bodySmall)
                if (config.enabled) {
                    SwitchRow(Strings.encryptionAntiDebug, config.debuggerDetection, HardeningFlagSetter(config, onChange))
                    SwitchRow(Strings.enableHoneypot, config.enableHoneypot) { onChange(config.copy(enableHoneypot = it)) }
                    SwitchRow(Strings.enableSelfDestruct, config.enableSelfDestruct) { onChange(config.copy(enableSelfDestruct = it)) }
                    Text(Strings.threatResponse)
                    ThreatResponseList(config.threatResponse) { onChange(config.copy(threatResponse = it)) }
                }
            }
        }
    }

    @Composable
    private fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth()) {
            Text(label, Modifier.weight(1f))
            Switch(checked, onCheckedChange)
        }
    }
}
