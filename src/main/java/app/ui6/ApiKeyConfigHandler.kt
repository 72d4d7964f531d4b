/*
 * Turns an ApiKeyConfig callback into a coroutine launched on the given scope. It runs a
 * ValidateKeyAction block with mode 0 when kind is 0, and with mode 1 for any other kind.
 */
package app.ui6

import ai.AiApiClient
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ApiKeyConfigHandler(
    val scope: CoroutineScope,
    val apiKeyStore: AiApiClient,
    val kind: Int,
) : (ApiKeyConfig) -> Unit {

    override fun invoke(config: ApiKeyConfig) {
        when (kind) {
            0 -> scope.launch(block = ValidateKeyAction(0, config, apiKeyStore))
            else -> scope.launch(block = ValidateKeyAction(1, config, apiKeyStore))
        }
    }
}
