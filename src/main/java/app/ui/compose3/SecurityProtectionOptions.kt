package app.ui.compose3

import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkEncryptionConfig

/**
 * The encryption options' security protection: the background image password flag (the first commit's
 * [ApkEncryptionConfigUpdate]); anti-debug, anti-clone and obfuscation are [EncryptionConfigEditor]'s advanced options.
 */
@Composable
fun SecurityProtectionOptions(config: ApkEncryptionConfig, onConfigChange: (ApkEncryptionConfig) -> Unit) {
    SettingSwitchRow(Strings.backgroundImagePassword, "", config.backgroundImagePassword, ApkEncryptionConfigUpdate(onConfigChange, config))
}
