/*
 * Turns a boolean toggle into a copy of the captured encryption config with its first constructor
 * property replaced, and hands that copy to the change callback.
 */
package app.ui.compose3

import com.brimevo.data.model.ApkEncryptionConfig
import kotlin.jvm.internal.Lambda

class ApkEncryptionConfigLambda(
    val onConfigChange: Function1<ApkEncryptionConfig, Unit>,
    val config: ApkEncryptionConfig
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        onConfigChange(config.copy(p1))
    }
}
