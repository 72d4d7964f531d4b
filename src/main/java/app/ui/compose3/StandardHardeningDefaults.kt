/*
 * No-argument action that reports the STANDARD hardening preset through onChanged, replacing the
 * current config whole.
 */
package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig

/**
 * 选择标准预设
 */
internal class StandardHardeningDefaults(
    val onChanged: (com.brimevo.data.model.AppHardeningConfig) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChanged(AppHardeningConfig.STANDARD)
    }
}
