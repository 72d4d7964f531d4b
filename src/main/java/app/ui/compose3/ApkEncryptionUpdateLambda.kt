package app.ui.compose3

import com.brimevo.data.model.ApkEncryptionConfig
import kotlin.jvm.internal.Lambda

/**
 * Maps a boolean toggle to a whole config: onUpdate gets a copy, and currentConfig itself is left
 * unmodified.
 */
class ApkEncryptionUpdateLambda(
    val onUpdate: (ApkEncryptionConfig) -> Unit,
    val currentConfig: ApkEncryptionConfig
) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    @Override
    override fun invoke(booleanValue: Boolean) {
        // Only the third field changes; every other field keeps its current value.
        onUpdate(
            currentConfig.copy(
                currentConfig.component1(),
                currentConfig.component2(),
                booleanValue
            )
        )
    }
}
