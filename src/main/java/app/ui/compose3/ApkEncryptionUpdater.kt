package app.ui.compose3

import com.brimevo.data.model.ApkEncryptionConfig
import kotlin.jvm.internal.Lambda

/**
 * The config is captured at construction, so each call copies that snapshot rather than any newer
 * config the caller holds.
 */
class ApkEncryptionUpdater(
    private val onConfigChange: (ApkEncryptionConfig) -> Unit,
    private val config: ApkEncryptionConfig
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(boolean: Boolean) {
        // Only the eighth field changes; all others keep their current values.
        onConfigChange(
            config.copy(
                config.component1(), config.component2(), config.component3(), config.component4(),
                config.component5(), config.component6(), config.component7(),
                boolean
            )
        )
    }
}
