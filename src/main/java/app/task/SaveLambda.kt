package app.task

import app.ai.agent.AiCodingAgent
import app.ai.agent.SessionConfig
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * [app.ai.agent.SessionRunner]'s other flow body: the agent's plain streamed run for [title], its events sent to the
 * flow. [currentContent] is the agent's own page code, which the plain run already puts in its prompt.
 */
class SaveLambda(
    private val owner: AiCodingAgent,
    private val session: SessionConfig,
    private val currentContent: String?,
    private val title: String,
    private val apiKey: ApiKeyConfig,
    private val model: SavedModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        owner.developWithSimpleStream(title, session, model, apiKey, FlowCollector { collector.emit(it) })
}
