package app.ui6

import android.content.Context
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.ui.compose3.stringNotify
import app.community2.CloudApiClient
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The module publish form's submit ([ItemContent]'s button): a name and a share code are needed (else the form's
 * messages 8 and 9), then the first commit's module publish ([ModulePublishTask]: the icon picked is uploaded, the module
 * posted with its share code, tags, version, and linked to the chosen team with its contributors), its answer in
 * [hostState], [onComplete] after a success. The states are the form's: name [urlState], share code [textState], icon
 * picked [enabledState] and icon URL [items], progress text [nameState], description [iconState], category [colorState]
 * (the publish call takes none), tags [optionsState], version name [resultState] and code [mode], progress
 * [numberState], team [errorState], contributors [messageState]; the form has no repository field.
 */
@Suppress("UNCHECKED_CAST")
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
        when {
            (urlState.value as String).isBlank() -> scope.launch(block = stringNotify(hostState, 8))
            (textState.value as String).isBlank() -> scope.launch(block = stringNotify(hostState, 9))
            else -> scope.launch {
                val contributors = (messageState.value as List<ModContribEntry>).map { ContribEntry(it.userId, it.username, it.displayName, it.role, it.points, it.desc) }
                ModulePublishTask(
                    settings, hostState, onComplete, isGenerating, numberState, items as MutableState<String>, enabledState as MutableState<Uri?>,
                    nameState as MutableState<String>, context, urlState as MutableState<String>, iconState as MutableState<String>,
                    textState as MutableState<String>, optionsState as MutableState<String>, mutableStateOf(""), mode,
                    resultState as MutableState<String>, errorState as MutableState<Int?>, mutableStateOf(contributors),
                ).run()
            }
        }
    }
}

/** The publish button's content: a progress ring while [isGenerating], else "publish module". */
@Composable
fun ActionButtonContent(isGenerating: MutableState<Boolean>) {
    if (isGenerating.value) CircularProgressIndicator() else Text(Strings.storePublishModule)
}
