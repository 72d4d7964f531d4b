package app.ui.compose3

import ai.AiApiClient
import ai.AiConfigManager
import androidx.compose.runtime.MutableState
import app.ui6.apiKeyConfigOf
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The API key dialog's test button (`ApiKeyUpdateContent` variant 0): the key as the dialog's fields give it
 * ([apiKeyConfigOf]) is tried against its provider ([AiApiClient.testConnection]). While the test runs [testing] is
 * true (the button shows progress and is off); the outcome goes to the form's status line, [message] ("[OK] ..." or
 * "[FAIL] ...").
 */
class ConfirmApiKeyAction(
    private val config: ApiKeyConfig,
    private val scope: CoroutineScope,
    private val provider: MutableState<*>,
    private val apiKey: MutableState<*>,
    private val baseUrl: MutableState<*>,
    private val alias: MutableState<*>,
    private val modelsPath: MutableState<*>,
    private val apiFormat: MutableState<*>,
    private val chatPath: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") manager: AiConfigManager,
    private val testing: MutableState<*>,
    private val message: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val tested = apiKeyConfigOf(config, provider, apiKey, baseUrl, alias, modelsPath, apiFormat, chatPath)
        (testing as MutableState<Any?>).value = true
        scope.launch {
            val result = AiApiClient().testConnection(tested)
            (message as MutableState<Any?>).value = result.fold(
                onSuccess = { "[OK] ${tested.provider.name} ${Strings.connectionSuccess}" },
                onFailure = { "[FAIL] 连接失败: ${it.message}" },
            )
            testing.value = false
        }
    }
}
