package app.ui.compose3

import com.brimevo.data.model.ApkEncryptionConfig
import kotlin.jvm.internal.Lambda

/**
 * Every call reports BASIC, whatever configuration is currently selected.
 */
class BasicEncryptionSelector(val onSelected: (ApkEncryptionConfig) -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onSelected(ApkEncryptionConfig.BASIC)
    }
}
