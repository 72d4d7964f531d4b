package app.ui6

import android.content.Context
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The module publish form's submit ([ItemContent]'s button): sends the form to the store as
 * [CloudApiClient.uploadModule] (name, description, category, version name, version code), shows the answer in
 * [hostState] and, on success, calls [onComplete]. [isGenerating] is set while the request runs. Guesses (the two
 * callers name the states otherwise): the name is [urlState], the description [textState], the category [colorState]
 * (the category picker's selection), version name [resultState] and code [mode] (the version section's text and
 * number fields); type 0. The other states are the form's pictures, contributors and banner, which the plain call
 * does not send.
 */
class ItemContentAction(
    private val numberState: a1.c1_2,
    private val mode: a1.d1_2,
    private val urlState: MutableState<*>,
    private val textState: MutableState<*>,
    private val isGenerating: MutableState<Boolean>,
    private val enabledState: MutableState<*>,
    private val items: MutableState<*>,
    private val nameState: MutableState<*>,
    private val iconState: MutableState<*>,
    private val colorState: MutableState<*>,
    private val optionsState: MutableState<*>,
    private val resultState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val settings: CloudApiClient,
    private val onComplete: () -> Unit,
    private val hostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        if (isGenerating.value) return
        isGenerating.value = true
        scope.launch {
            val result = settings.uploadModule(
                urlState.value?.toString() ?: "", textState.value?.toString() ?: "", colorState.value?.toString() ?: "",
                resultState.value?.toString() ?: "", mode.intValue, 0,
            )
            isGenerating.value = false
            when (result) {
                is AuthSuccess -> {
                    onComplete()
                    hostState.showSnackbar(Strings.storeModulePublishSuccess)
                }
                is AuthError -> hostState.showSnackbar(Strings.storePublishFailed + ": " + result.message)
                else -> hostState.showSnackbar(Strings.storePublishFailed)
            }
        }
    }
}

/** The publish button's content: a progress ring while [isGenerating], else "publish module". */
@Composable
fun ActionButtonContent(isGenerating: MutableState<Boolean>) {
    if (isGenerating.value) CircularProgressIndicator() else Text(Strings.storePublishModule)
}
