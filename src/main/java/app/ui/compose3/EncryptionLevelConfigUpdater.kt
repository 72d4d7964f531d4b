/*
 * Acts as a one-argument callback that reports a copy of the held config with only the encryption
 * level replaced by the chosen level.
 */
package app.ui.compose3

internal class EncryptionLevelConfigUpdater(
    val onChanged: (com.brimevo.data.model.ApkEncryptionConfig) -> Unit,
    val config: com.brimevo.data.model.ApkEncryptionConfig,
) : (com.brimevo.data.model.ApkEncryptionConfig.EncryptionLevel) -> Unit {
    override fun invoke(level: com.brimevo.data.model.ApkEncryptionConfig.EncryptionLevel) {
        onChanged(config.copy(encryptionLevel = level))
    }
}
