/*
 * Runs one of two generation flows for a session and forwards each of its events to the given
 * collector through a MappingCollector. The mode decides which flow runs, and the tag number
 * passed to the mapper decides how events are mapped.
 */
package app.ai.agent

import app.flow.MappingCollector
import app.task.SaveLambda
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * 按 mode 运行两种生成流程之一，并把其事件转发给 collector
 */
class SessionRunner(
    private val owner: AiCodingAgent,
    private val title: String,
    private val session: SessionConfig,
    private val model: SavedModel,
    private val apiKey: ApiKeyConfig,
    private val collector: FlowCollector<Any?>,
    private val mode: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Mode 0 runs ApiClient with tag 14. Any other mode runs SaveLambda with tag 15 and passes
        // the owner's session content, or null when that content is blank.
        if (mode == 0) flow(ApiClient(owner, session, title, apiKey, model)).collect(
            MappingCollector(
                collector,
                14
            )
        ) else flow(
            SaveLambda(
                owner,
                session,
                owner.sessionContent.takeIf { it.isNotBlank() },
                title,
                apiKey,
                model
            )
        ).collect(MappingCollector(collector, 15))
    }
}
