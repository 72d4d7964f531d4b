/*
 * Copies the session config with one field set from the picked value and passes it to the
 * callback: text model id for mode 0, image model id for 1, temperature otherwise.
 */
package app.ui.screen2

import app.ai.agent.SessionConfig
import com.brimevo.data.model.SavedModel

class ModelSelectorLambda(
    private val callback: Function1<SessionConfig, Unit>,
    private val state: SessionConfig,
    private val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> callback(state.copy(textModelId = (value as SavedModel).id))
            1 -> callback(state.copy(imageModelId = (value as? SavedModel)?.id))
            else -> callback(state.copy(temperature = (value as Number).toFloat()))
        }
    }
}
