/*
 * Packs two unrelated click actions into one Function0: one constructor keeps what a hosts import
 * needs, the other what committing edits to a module UI config needs. Both constructors fill the
 * same eight fields, so the meaning of each field depends on mode. invoke casts the fields back to
 * the types that the matching constructor stored. Mode 0 launches a HostsImportJob in the stored
 * scope and returns at once. Any other mode builds a config from the states' current values, hands
 * it to the callback and then calls dismiss.
 */
package app.ui6

import adblock.rules.HostsSource
import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.extension.ModuleUiConfig
import com.brimevo.core.extension.ModuleUiType
import com.brimevo.core.extension.SidebarPosition
import com.brimevo.core.extension.ToolbarOrientation
import com.brimevo.core.extension.UiPosition
import kotlinx.coroutines.launch

/**
 * Mode 0 starts the hosts import in the given scope.
 * Mode 1 applies the edited values to the module UI config and dismisses the dialog.
 */
class ModuleUiSetupLambda : kotlin.jvm.functions.Function0<Unit> {
    /**
     * Only the constructors set this, to 0 or 1; invoke sends every value other than 0 to the
     * config branch.
     */
    val mode: Int
    val scopeOrCallback: Any?
    val blockerOrConfig: Any?
    val managerOrDismiss: Any?
    val importingOrType: MutableState<*>
    /**
     * Holds the Context in mode 0 and the keepScreenOn state in mode 1, so its type is known only
     * after mode is checked.
     */
    val contextOrKeepScreenOn: Any?
    val hostOrToolbarOrientation: Any?
    val resultOrSidebarPosition: MutableState<*>
    /**
     * In mode 0 this holds the sources state, not an error; in mode 1 it holds the position state.
     */
    val errorOrPosition: MutableState<*>

    constructor(
        coroutineScope: eg.c_2,
        adBlocker: AdBlocker,
        hostsSource: HostsSource,
        isImportingFromUrl: MutableState<Boolean>,
        context: Context,
        hostState: x0.d8_2,
        importResult: a1.d1_2,
        sources: MutableState<Set<String>>
    ) {
        // Mode 0 routes invoke to the import branch, which casts each field below back from
        // exactly this slot.
        mode = 0
        scopeOrCallback = coroutineScope
        blockerOrConfig = adBlocker
        managerOrDismiss = hostsSource
        importingOrType = isImportingFromUrl
        contextOrKeepScreenOn = context
        hostOrToolbarOrientation = hostState
        resultOrSidebarPosition = importResult
        errorOrPosition = sources
    }

    constructor(
        onConfigChange: (ModuleUiConfig) -> Unit,
        initialConfig: ModuleUiConfig,
        dismiss: () -> Unit,
        selectedType: MutableState<ModuleUiType>,
        position: MutableState<UiPosition>,
        keepScreenOn: MutableState<Boolean>,
        toolbarOrientation: MutableState<ToolbarOrientation>,
        sidebarPosition: MutableState<SidebarPosition>
    ) {
        // Slot order differs from mode 0: position goes into errorOrPosition and keepScreenOn into
        // contextOrKeepScreenOn, matching the casts in the else branch.
        mode = 1
        scopeOrCallback = onConfigChange
        blockerOrConfig = initialConfig
        managerOrDismiss = dismiss
        importingOrType = selectedType
        errorOrPosition = position
        contextOrKeepScreenOn = keepScreenOn
        hostOrToolbarOrientation = toolbarOrientation
        resultOrSidebarPosition = sidebarPosition
    }

    /**
     * Type arguments of casts such as MutableState<Boolean> are not checked at run time, so a
     * state holding another type passes here and fails only where its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val coroutineScope = scopeOrCallback as eg.c_2
                val adBlocker = blockerOrConfig as AdBlocker
                val hostsSource = managerOrDismiss as HostsSource
                val context = contextOrKeepScreenOn as Context
                val hostState = hostOrToolbarOrientation as x0.d8_2
                val importResult = resultOrSidebarPosition as a1.d1_2
                val isImportingFromUrl = importingOrType as MutableState<Boolean>
                val sources = errorOrPosition as MutableState<Set<String>>
                // The returned Job is dropped, so invoke neither waits for the import nor can
                // cancel it.
                coroutineScope.launch(
                    block = HostsImportJob(adBlocker, hostsSource, isImportingFromUrl, context, hostState, importResult, sources, null)
                )
            }
            else -> {
                val onConfigChange = scopeOrCallback as (ModuleUiConfig) -> Unit
                val initialConfig = blockerOrConfig as ModuleUiConfig
                val dismiss = managerOrDismiss as () -> Unit
                val keepScreenOn = contextOrKeepScreenOn as MutableState<*>
                val toolbarOrientation = hostOrToolbarOrientation as MutableState<*>
                // The states are read at click time, so the copy carries the latest edits; fields
                // of initialConfig not named here keep their initial values.
                onConfigChange(
                    initialConfig.copy(
                        uiType = importingOrType.value as ModuleUiType,
                        uiPosition = errorOrPosition.value as UiPosition,
                        keepScreenOn = keepScreenOn.value as Boolean,
                        toolbarOrientation = toolbarOrientation.value as ToolbarOrientation,
                        sidebarPosition = resultOrSidebarPosition.value as SidebarPosition
                    )
                )
                // Runs after onConfigChange, so the callback receives the new config before
                // dismiss is called.
                dismiss()
            }
        }
    }
}
