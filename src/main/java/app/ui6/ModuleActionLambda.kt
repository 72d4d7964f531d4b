package app.ui6

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import app.community2.CommunityItem
import app.data.ModuleRepository
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The store module panel's actions ([ModuleContentLambda]): kind 0 publishes the form to the store
 * ([CloudApiClient.uploadModule]: name [moduleState], description [queryState], the chosen module's
 * category [selectionState], version name [itemState], version code [versionCodeState], type [typeState]); kind 1 is
 * the same for a new version of a store [item] (its name and category where the form leaves them blank); kind 4
 * imports the share code in [moduleState] into the local modules (the imported module goes to [itemState], an error
 * to [contentState]). [busyState] holds true while a request runs. The states' meanings are guesses from the panel.
 */
class ModuleActionLambda private constructor(
    private val kind: Int,
    private val versionCodeState: MutableIntState?,
    private val typeState: MutableIntState?,
    private val busyState: MutableState<*>,
    private val moduleState: MutableState<*>,
    private val queryState: MutableState<*>,
    private val selectionState: MutableState<*>,
    private val itemState: MutableState<*>?,
    private val scope: CoroutineScope,
    private val client: CloudApiClient?,
    private val item: CommunityItem?,
    private val hostState: SnackbarHostState?,
    private val repository: ModuleRepository?,
    private val contentState: MutableState<*>?,
) : () -> Unit {
    constructor(
        versionCodeState: MutableIntState, typeState: MutableIntState, busyState: MutableState<*>, moduleState: MutableState<*>,
        queryState: MutableState<*>, selectionState: MutableState<*>, itemState: MutableState<*>, scope: CoroutineScope,
        client: CloudApiClient, hostState: SnackbarHostState,
    ) : this(0, versionCodeState, typeState, busyState, moduleState, queryState, selectionState, itemState, scope, client, null, hostState, null, null)

    constructor(
        versionCodeState: MutableIntState, typeState: MutableIntState, busyState: MutableState<*>, moduleState: MutableState<*>,
        queryState: MutableState<*>, selectionState: MutableState<*>, scope: CoroutineScope, client: CloudApiClient,
        item: CommunityItem, hostState: SnackbarHostState,
    ) : this(1, versionCodeState, typeState, busyState, moduleState, queryState, selectionState, null, scope, client, item, hostState, null, null)

    @Suppress("UNUSED_PARAMETER")
    constructor(
        scope: CoroutineScope, busyState: MutableState<*>, context: Context, repository: ModuleRepository, moduleState: MutableState<*>,
        queryState: MutableState<*>, selectionState: MutableState<*>, itemState: MutableState<*>, disabledState: MutableState<*>,
        contentState: MutableState<*>,
    ) : this(4, null, null, busyState, moduleState, queryState, selectionState, itemState, scope, null, null, null, repository, contentState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val busy = busyState as MutableState<Any?>
        if (busy.value == true) return
        busy.value = true
        scope.launch {
            if (kind == 4) {
                repository!!.importFromShareCode(moduleState.value.toString())
                    .onSuccess { (itemState as MutableState<Any?>).value = it; (moduleState as MutableState<Any?>).value = "" }
                    .onFailure { (contentState as MutableState<Any?>).value = it.message }
                busy.value = false
                return@launch
            }
            val name = moduleState.value?.toString().orEmpty().ifBlank { item?.name.orEmpty() }
            val category = (selectionState.value as? ExtensionModule)?.category?.name ?: item?.category.orEmpty()
            val version = itemState?.value?.toString() ?: item?.versionName.orEmpty()
            val result = client!!.uploadModule(name, queryState.value?.toString().orEmpty(), category, version, versionCodeState!!.intValue, typeState!!.intValue)
            busy.value = false
            when (result) {
                is AuthSuccess -> hostState!!.showSnackbar(Strings.storeModulePublishSuccess)
                is AuthError -> hostState!!.showSnackbar(Strings.storePublishFailed + ": " + result.message)
                else -> hostState!!.showSnackbar(Strings.storePublishFailed)
            }
        }
    }
}
