/*
 * Turns a Boolean toggle callback into a config update: each call copies the captured
 * ApkEncryptionConfig with enabled replaced, then passes it to onChange.
 */
package app.ui.compose3

import com.brimevo.data.model.ApkEncryptionConfig
import kotlin.jvm.internal.Lambda

class EncryptionConfigToggleLambda(private val onChange :Function1<ApkEncryptionConfig, Unit>, private val encryptionConfig :ApkEncryptionConfig) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val newConfig = encryptionConfig.copy(enabled = p1)
        onChange.invoke(newConfig)
    }
}
