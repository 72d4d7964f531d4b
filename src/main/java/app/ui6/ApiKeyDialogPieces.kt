package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiFormat
import com.brimevo.data.model.ApiKeyConfig

/**
 * [config] with what the API key dialog's fields hold (`ApiKeyUpdateContent` variant 0): provider, key, and the
 * optional base URL, alias, models path, API format (its name) and chat path (a blank field is none): the dialog's
 * states come in [ApiKeyConfig]'s order.
 */
fun apiKeyConfigOf(
    config: ApiKeyConfig, provider: MutableState<*>, apiKey: MutableState<*>, baseUrl: MutableState<*>,
    alias: MutableState<*>, modelsPath: MutableState<*>, apiFormat: MutableState<*>, chatPath: MutableState<*>,
): ApiKeyConfig = config.copy(
    provider = provider.value as AiProvider,
    apiKey = (apiKey.value as String).trim(),
    baseUrl = (baseUrl.value as String).trim().ifBlank { null },
    alias = (alias.value as String).trim().ifBlank { null },
    modelsPath = (modelsPath.value as String).trim().ifBlank { null },
    apiFormat = ApiFormat.valueOf(apiFormat.value as String),
    chatPath = (chatPath.value as String).trim().ifBlank { null },
)

/** The API key dialog's save button (`ApiKeyUpdateContent` variant 0): [onSave] gets the key as the fields give it. */
class ApiKeyCallbackAction(
    private val config: ApiKeyConfig,
    private val onSave: Function1<*, *>,
    private val provider: MutableState<*>,
    private val apiKey: MutableState<*>,
    private val baseUrl: MutableState<*>,
    private val alias: MutableState<*>,
    private val modelsPath: MutableState<*>,
    private val apiFormat: MutableState<*>,
    private val chatPath: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSave as (Any?) -> Any?)(apiKeyConfigOf(config, provider, apiKey, baseUrl, alias, modelsPath, apiFormat, chatPath))
    }
}

/** Button contents of the API key dialog. */
object ApiKeyDialogSingletons {
    /** The save button's label. */
    @JvmField
    val secondaryButtonContent = i1.c_2({ _: Any?, _: Composer, _: Int -> Text(Strings.save) }, false, 0)
}
