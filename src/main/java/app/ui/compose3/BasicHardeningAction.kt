/*
 * Zero-argument action that passes the fixed AppHardeningConfig.BASIC preset to the stored
 * callback each time it is invoked.
 */
package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig
import kotlin.jvm.internal.Lambda

/**
 * 一键应用基础防护
 */
class BasicHardeningAction(
    private val callback: (AppHardeningConfig) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * 一键应用基础防护
     */
    override fun invoke() {
        val hardeningConfig = AppHardeningConfig.BASIC
        callback(hardeningConfig)
    }
}
