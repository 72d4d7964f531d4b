/*
 * Boolean callable for a switch: on each toggle it copies the held AppHardeningConfig with only
 * its fifth property set to the new value, then passes that copy to the callback.
 */
package app.ui.compose3

import com.brimevo.data.model.AppHardeningConfig
import kotlin.jvm.internal.Lambda

/**
 * 切换加固配置中的一项开关
 */
class HardeningConfigUpdater(
    private val config: AppHardeningConfig,
    private val callback: (AppHardeningConfig) -> Unit,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    /**
     * 只替换第五项，其余保持原值
     */
    override fun invoke(value: Boolean) {
        // Every other componentN is passed back unchanged. Each call copies from the same captured
        // config, never from an earlier result.
        val configToUpdate = config.copy(
            config.component1(),
            config.component2(),
            config.component3(),
            config.component4(),
            value,
            config.component6(),
            config.component7(),
            config.component8(),
            config.component9(),
            config.component10(),
            config.component11()
        )
        callback(configToUpdate)
    }
}
