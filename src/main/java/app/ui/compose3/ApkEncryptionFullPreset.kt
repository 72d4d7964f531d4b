/*
 * Zero-argument action that, when invoked, reads the `ApkEncryptionConfig.FULL` constant and
 * passes it to the callback given at construction.
 */
package app.ui.compose3

import com.brimevo.data.model.ApkEncryptionConfig
import kotlin.jvm.internal.Lambda

/** 选择 FULL 加密预设 */
internal class ApkEncryptionFullPreset(private val callback: Function1<ApkEncryptionConfig, Unit>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val full = ApkEncryptionConfig.FULL
        callback.invoke(full)
    }
}
