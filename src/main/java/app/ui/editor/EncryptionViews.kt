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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.EncryptionConfigToggleLambda
import app.ui.compose3.EncryptionLevelRow
import app.ui.compose3.EncryptionOptionsContent
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkEncryptionConfig

/** The APK encryption settings of the export. */
object EncryptionViews {
    /**
     * On/off for encryption; when on, the first commit's presets ([EncryptionLevelRow]: basic, full, maximum, and the
     * chip that opens the options) and, opened, its options ([EncryptionOptionsContent]: what is encrypted, the level,
     * the security protection). Every control passes a changed copy of [config] to [onChange].
     */
    @JvmStatic
    @Composable
    fun ApkEncryptionSection(config: ApkEncryptionConfig, onChange: (ApkEncryptionConfig) -> Unit, modifier: Modifier?, composer: Composer?, changed: Int) {
        val optionsOpen = remember { mutableStateOf(false) }
        val protectionOpen = remember { mutableStateOf(false) }
        Card((modifier ?: Modifier).fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    Column(Modifier.weight(1f)) {
                        Text(if (config.enabled) Strings.encryptionEnabled else Strings.encryptionDisabled)
                        Text(Strings.encryptionDescription, style = MaterialTheme.typography.bodySmall)
                    }
                    Switch(config.enabled, EncryptionConfigToggleLambda(onChange, config))
                }
                AnimatedVisibility(visible = config.enabled) {
                    Column {
                        FlowRow { EncryptionLevelRow(config, onChange, optionsOpen).run { invoke() } }
                        AnimatedVisibility(visible = optionsOpen.value) { EncryptionOptionsContent(config, onChange, protectionOpen) }
                    }
                }
            }
        }
    }
}
