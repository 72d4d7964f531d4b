package app.ui.compose3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppHardeningConfig

/**
 * HardeningConfigPanel - detail parameter panel shown inside an AnimatedVisibility
 */
class HardeningConfigPanel(
    private val config: AppHardeningConfig,
    private val onToggle: (AppHardeningConfig) -> Unit
) : Function3<Any?, Any?, Any?, Unit> {
    /** The row the panel sits under (HardeningScreenContent case 2); -1: this threat-response panel. */
    private var variant = -1

    /** The compiled callers' form: [variant] names the row the panel sits under, whose own options it shows. */
    constructor(config: AppHardeningConfig, onToggle: (AppHardeningConfig) -> Unit, variant: Int) : this(config, onToggle) {
        this.variant = variant
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        if (variant == -1) invoke(scope as AnimatedVisibilityScope) else RowOptions()

    /**
     * A row's options, each set by the first commit's setter: RASP (1) debug detection, anti-tamper (2) the background
     * image flag, anti-reverse (5) debugger detection and debugger hooks, environment (6) root and emulator detection.
     * Obfuscation (0), DEX (3) and SO (4) have no option in the config.
     */
    @Composable
    private fun RowOptions() = Column {
        fun option(title: String, checked: Boolean, onChange: (Boolean) -> Unit) =
            HardeningUi.OptionSwitchRow(title, "", checked, onChange, true, currentComposer, 0, 0)
        when (variant) {
            1 -> option(Strings.enableDebugDetection, config.enableDebugDetection, HardeningConfigUpdater6(config, onToggle))
            2 -> option(Strings.enableBackgroundImage, config.enableBackgroundImage, AppHardeningConfigUpdate(config, onToggle))
            5 -> {
                option(Strings.debuggerDetection, config.debuggerDetection, HardeningFlagSetter(config, onToggle))
                option(Strings.removeDebuggerHooks, config.removeDebuggerHooks, HardeningConfigToggle(config, onToggle))
            }
            6 -> {
                option(Strings.rootDetection, config.enableRootDetection, AppHardeningOptionUpdate(config, onToggle))
                option(Strings.emulatorDetection, config.emulatorDetection, HardeningOtherFlagSetter(config, onToggle))
            }
        }
    }

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Every control builds a modified copy of config and passes it to onToggle. Nothing here
        // holds state, so a change only shows once the caller passes the new config back in.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // threat response section
            Text(
                text = Strings.threatResponse,
                modifier = Modifier.padding(vertical = 4.dp),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.labelMedium
            )
            
            // threat response list
            ThreatResponseList(
                strategy = config.threatResponse,
                onStrategyChange = { onToggle(config.copy(threatResponse = it)) }
            )
            
            // response delay settings
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1F) gives the title and hint all width not taken by the value text, which
                // keeps the value at the right edge.
                Column(modifier = Modifier.weight(1F)) {
                    Text(Strings.responseDelay, style = MaterialTheme.typography.bodyMedium)
                    Text(
                        Strings.responseDelayHint,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Shows the stored delay with an s suffix, e.g. 15 shows as 15s.
                Text(
                    text = "${config.responseDelay}s",
                    color = MaterialTheme.colorScheme.tertiary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // steps = 5 adds five stops between the ends, so the thumb snaps to 0, 5, 10, 15, 20,
            // 25 or 30. toInt() truncates any fraction before the value is stored.
            Slider(
                value = config.responseDelay.toFloat(),
                onValueChange = { onToggle(config.copy(responseDelay = it.toInt())) },
                valueRange = 0F..30F,
                steps = 5
            )
            
            HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
            
            // Honeypot
            SettingRow(
                title = Strings.enableHoneypot,
                subtitle = Strings.enableHoneypotHint,
                checked = config.enableHoneypot,
                onCheckedChange = { onToggle(config.copy(enableHoneypot = it)) }
            )
            
            // self-destruct
            SettingRow(
                title = Strings.enableSelfDestruct,
                subtitle = Strings.enableSelfDestructHint,
                checked = config.enableSelfDestruct,
                onCheckedChange = { onToggle(config.copy(enableSelfDestruct = it)) },
                isLast = true
            )
        }
    }
}
