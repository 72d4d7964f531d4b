/*
 * Runs as a suspend callable that first hands the data store and a HistoryItemCoroutine built from
 * the repository and the request's id to a0_2.I, then reloads history into the list state.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.AiCodingSession as EditContext
import app.ai.agent.HistoryItemCoroutine
import app.ai.agent.ProjectStorage
import app.ai.agent.aiCodingDataStore
import com.google.android.gms.internal.play_billing.a0_2

/** 更新数据存储后，为当前选中的会话重新加载列表。 */
internal class LoadModuleListTask(
    private val repository: ProjectStorage,
    private val request: EditContext,
    private val cacheState: MutableState<AiCodingSession?>,
    private val listState: MutableState<List<AiCodingSession>>,
    private val kind: Int
) {
    suspend operator fun invoke() {
        a0_2.I(repository.context.aiCodingDataStore, HistoryItemCoroutine(repository, request.id))
        // The history comes from the cached session's id, not the request's; with no cached
        // session the list keeps its old value.
        cacheState.value?.let { session ->
            listState.value = repository.loadHistory(session.id)
        }
    }
}
