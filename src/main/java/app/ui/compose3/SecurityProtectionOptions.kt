package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkEncryptionConfig

/** The encryption options' security protection switches: anti-debug, anti-clone and obfuscation, each reported as a changed copy. */
@Composable
fun SecurityProtectionOptions(config: ApkEncryptionConfig, onConfigChange: (ApkEncryptionConfig) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        SettingSwitchRow(Strings.encryptionAntiDebug, Strings.encryptionAntiDebugDesc, config.antiDebug) { onConfigChange(config.copy(antiDebug = it)) }
        SettingSwitchRow(Strings.encryptionAntiClone, Strings.encryptionAntiCloneDesc, config.antiClone) { onConfigChange(config.copy(antiClone = it)) }
        SettingSwitchRow(Strings.encryptionObfuscation, Strings.encryptionObfuscationDesc, config.enableObfuscation) { onConfigChange(config.copy(enableObfuscation = it)) }
    }
}
