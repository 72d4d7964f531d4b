package screens

import ai.AiApiClient
import ai.AiConfigManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope

/**
 * A section of `ScreenContentLambda9` variant 2's model list (scope, composer, changed): [kind] 10 the text model,
 * the other form the image model; each shows its title and the value of [owner] (guess: the configured model; the
 * states, scope and managers it is given are the screen's).
 */
class SectionItemContent private constructor(
    private val owner: State<*>,
    private val kind: Int,
    private val captured: List<Any?>,
) : Function3<Any?, Any?, Any?, Unit> {
    constructor(
        owner: State<*>, stateOne: MutableState<*>, stateTwo: MutableState<*>, scope: CoroutineScope,
        manager: AiConfigManager, apiClient: AiApiClient, hostState: x0.d8_2, kind: Int,
    ) : this(owner, kind, listOf(stateOne, stateTwo, scope, manager, apiClient, hostState))

    constructor(
        owner: State<*>, extra: State<*>, stateThree: MutableState<*>, stateFour: MutableState<*>,
        stateFive: MutableState<*>, scope: CoroutineScope, manager: AiConfigManager,
    ) : this(owner, -1, listOf(extra, stateThree, stateFour, stateFive, scope, manager))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(if (kind == 10) Strings.textModel else Strings.imageModelOptional, style = MaterialTheme.typography.titleMedium)
            Text(owner.value?.toString() ?: Strings.noModelConfigured, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
