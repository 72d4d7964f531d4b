/*
 * Wraps a project export as a no-argument callback. Each invoke launches ProjectExportCoroutine in
 * the captured scope with the stored context, storage, menu entry, callback and four states. Those
 * are held with loose types and cast to the types the coroutine takes only when launching.
 */
package app.ui6

import app.ai.agent.AiCodingSession
import app.ai.agent.CodingSettings
import app.ai.agent.ExportFile
import app.ai.agent.MenuEntry
import app.ai.agent.ProviderResult
import app.ai.agent.ProjectStorage
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.compose3.ProjectExportCoroutine

/**
 * Launches ProjectExportCoroutine in [scope].
 */
class LaunchLoaderAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val onLoaded: Function3<*, *, *, Unit>?,
    private val repository: ProjectStorage,
    private val state1: MutableState<Any?>,
    private val state2: MutableState<Any?>,
    private val preferences: MenuEntry,
    private val state3: MutableState<Any?>,
    private val state4: MutableState<Any?>,
    private val errorCode: Int
) : () -> Unit {
    override fun invoke() {
        // Each call launches a separate coroutine, so invoking twice starts two exports. The
        // generic casts are unchecked, so a state holding another type is not caught here, only
        // where the coroutine uses it.
        scope.launch(
            block = ProjectExportCoroutine(
                context, onLoaded as ((List<ExportFile>, String, CodingSettings) -> Unit)?, repository, state1 as MutableState<String?>, state2 as MutableState<List<ProviderResult>>,
                preferences, state3 as MutableState<AiCodingSession?>, state4 as MutableState<CodingSettings>
            )
        )
    }
}
