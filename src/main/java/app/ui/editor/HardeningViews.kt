package app.ui.editor

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.AdvancedHardeningSelector
import app.ui.compose3.BasicHardeningAction
import app.ui.compose3.FortressPresetAction
import app.ui.compose3.HardeningConfigUpdater2
import app.ui.compose3.StandardHardeningDefaults
import app.ui.screen.HardeningScreenContent
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppHardeningConfig
import components.AuthDialog

/** The app hardening settings of the APK export. */
object HardeningViews {
    /**
     * On/off for hardening and the first commit's presets (basic, standard, advanced, fortress); when on, its
     * protection rows ([HardeningScreenContent] case 2: DEX, SO, anti-reverse, environment, obfuscation, RASP,
     * anti-tamper, threat response), each row's switch showing its panel of the row's own options. Every control
     * passes a changed copy of [config] to [onChange].
     */
    @JvmStatic
    @Composable
    fun AppHardeningSection(config: AppHardeningConfig, onChange: (AppHardeningConfig) -> Unit, modifier: Modifier?, composer: Composer?, changed: Int) {
        // Which rows' panels are open (view state, one per row).
        val dex = remember { mutableStateOf(false) }
        val so = remember { mutableStateOf(false) }
        val antiReverse = remember { mutableStateOf(false) }
        val environment = remember { mutableStateOf(false) }
        val obfuscation = remember { mutableStateOf(false) }
        val rasp = remember { mutableStateOf(false) }
        val antiTamper = remember { mutableStateOf(false) }
        val threat = remember { mutableStateOf(false) }
        Card((modifier ?: Modifier).fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    Column(Modifier.weight(1f)) {
                        Text(Strings.appHardening)
                        Text(Strings.appHardeningDesc, style = MaterialTheme.typography.bodySmall)
                    }
                    Switch(config.enabled, HardeningConfigUpdater2(config, onChange))
                }
                Text(if (config.enabled) Strings.hardeningEnabled else Strings.hardeningDisabled, style = MaterialTheme.typography.bodySmall)
                // The first commit's presets, each choosing its whole config (selected while the config is it).
                FlowRow {
                    AuthDialog.toggleOption(config == AppHardeningConfig.BASIC, BasicHardeningAction(onChange), Strings.basic, null)
                    AuthDialog.toggleOption(config == AppHardeningConfig.STANDARD, StandardHardeningDefaults(onChange), Strings.standard, null)
                    AuthDialog.toggleOption(config == AppHardeningConfig.ADVANCED, AdvancedHardeningSelector(onChange), Strings.advanced, null)
                    AuthDialog.toggleOption(config == AppHardeningConfig.FORTRESS, FortressPresetAction(onChange), Strings.fortress, null)
                }
                AnimatedVisibility(visible = config.enabled) {
                    HardeningScreenContent(dex, config, onChange, so, antiReverse, environment, obfuscation, rasp, antiTamper, threat)
                        .invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
