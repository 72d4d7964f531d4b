package app.ui.compose3

import com.brimevo.data.model.ApkEncryptionConfig

/** Passes on a copy of the config with the toggled flag. */
class ApkEncryptionConfigUpdate(val onUpdate: (ApkEncryptionConfig) -> Unit, val config: ApkEncryptionConfig) : Function1<Boolean, Unit> {
    /**
     * Only backgroundImagePassword changes. Every other field comes from the captured config.
     */
    override fun invoke(it: Boolean) = onUpdate(config.copy(backgroundImagePassword = it))
}
