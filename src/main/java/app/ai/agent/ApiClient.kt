package app.ai.agent

import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.flow.FlowCollector

/** [SessionRunner] mode 0's flow body: the agent's tool-calling run for [title], its events sent to the flow. */
class ApiClient(
    private val owner: AiCodingAgent,
    private val session: SessionConfig,
    private val title: String,
    private val apiKey: ApiKeyConfig,
    private val model: SavedModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        owner.developWithToolCalling(title, session, model, apiKey, FlowCollector { collector.emit(it) })
}
