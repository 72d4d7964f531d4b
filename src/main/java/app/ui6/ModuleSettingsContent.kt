/*
 * Stores the module run settings (run time, run mode, allowed set, tabs, items and UI config) with
 * one change callback each, plus two change-flag ints. invoke hands all of them to
 * ModuleScreens.ModuleRunSettings with the composer it receives. The Int parameter of invoke is
 * never read, and the stored flag values are what go on.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brimevo.core.extension.ModuleRunMode
import com.brimevo.core.extension.ModuleRunTime
import com.brimevo.core.extension.ModuleUiConfig
import kotlin.jvm.internal.Lambda

/**
 * Re-runs the module run settings composable with the captured arguments on recomposition.
 */
class ModuleSettingsContent(
    private val runTime: ModuleRunTime,
    private val onRunTimeChanged: () -> Unit,
    private val runMode: ModuleRunMode,
    private val onRunModeChanged: () -> Unit,
    private val allowedSet: Set<*>,
    private val onAllowedChanged: () -> Unit,
    private val tabs: List<*>,
    private val onTabsChanged: () -> Unit,
    private val items: List<*>,
    private val onItemsChanged: () -> Unit,
    private val uiConfig: ModuleUiConfig,
    private val onUiConfigChanged: () -> Unit,
    private val bits: Int,
    private val bitsMask: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        invokeValue: Composer,
        string: Int,
    ) {
        val composer: Composer = invokeValue
        // Setting bit 0 before updateChangedFlags is how Compose marks a restarted call as forced,
        // so ModuleRunSettings recomposes instead of skipping; for example, bits 4 becomes 5
        // before the update.
        val hookFormatted = updateChangedFlags(bits or 1)
        // The second flag word is passed through updateChangedFlags without forcing bit 0.
        val hookFormatted2 = updateChangedFlags(bitsMask)
        ModuleScreens.ModuleRunSettings(
            runTime,
            onRunTimeChanged,
            runMode,
            onRunModeChanged,
            allowedSet,
            onAllowedChanged,
            tabs,
            onTabsChanged,
            items,
            onItemsChanged,
            uiConfig,
            onUiConfigChanged,
            composer,
            hookFormatted,
            hookFormatted2,
        )
    }
}
