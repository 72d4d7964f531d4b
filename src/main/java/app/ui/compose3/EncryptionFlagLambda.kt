package app.ui.compose3

import com.brimevo.data.model.ApkEncryptionConfig
import kotlin.jvm.internal.Lambda

/** Copies the config with the toggled flag and hands it to [onChange]. */
class EncryptionFlagLambda(
    private val onChange: Function1<ApkEncryptionConfig, Unit>,
    private val config: ApkEncryptionConfig,

    ) :Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1:Boolean ): Unit {
        // Each call copies the config captured at construction and changes only enabled, so
        // earlier toggles are not carried over.
        val nextConfig = config.copy(enabled = p1 )
        onChange(nextConfig)
    }
}
