/*
 * Boolean callback reporting a copy of the held hardening config with only enabled replaced.
 */
package app.ui.compose3

internal class HardeningConfigUpdater2(
    val config: com.brimevo.data.model.AppHardeningConfig,
    val onChanged: (com.brimevo.data.model.AppHardeningConfig) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        onChanged(config.copy(enabled = enabled))
    }
}
