/*
 * Adapts a Boolean toggle into a config update: each call passes onChange a copy of config with
 * only enabled replaced.
 */
package app.ui.compose3

import com.brimevo.data.model.ApkEncryptionConfig
import kotlin.jvm.internal.Lambda

class EncryptionConfigUpdater(
    private val onChange: (ApkEncryptionConfig) -> Unit,
    private val config: ApkEncryptionConfig
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(input: Boolean) {
        onChange(config.copy(enabled = input))
    }

}
