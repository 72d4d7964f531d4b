/*
 * Handles a click by raising the loading flag and then starting a coroutine in the given scope.
 * The coroutine body is a WordPressSetupCoroutine, which receives the API client, the store item,
 * every form field state, the error state and the loading state.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import app.community2.AppStoreItem
import app.ui6.WordPressSetupCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StartLoadingAction(
        private val scope: CoroutineScope,
        private val loadingState: MutableState<Boolean>,
        private val repository: CloudApiClient,
        private val service: AppStoreItem,
        private val nameState: MutableState<String>,
        private val emailState: MutableState<String>,
        private val passwordState: MutableState<String>,
        private val urlState: MutableState<String>,
        private val titleState: MutableState<String>,
        private val tagsState: MutableState<String>,
        private val pagesState: MutableState<String>,
        private val sizeState: MutableState<String>,
        private val countState: MutableState<String>,
        private val flagState: MutableState<String>,
        private val errorState: MutableState<String?>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // The flag is set before launch, so loading is already true when the coroutine starts.
        // launch returns without waiting for the body to finish.
        loadingState.value = true
        // The scope is passed again between pagesState and sizeState. Keep this argument order in
        // step with the coroutine's parameters, because most of these arguments share the type
        // MutableState<String> and a misordered call would still compile.
        scope.launch(
                block =
                        WordPressSetupCoroutine(
                                repository,
                                service,
                                nameState,
                                emailState,
                                passwordState,
                                urlState,
                                titleState,
                                tagsState,
                                pagesState,
                                scope,
                                sizeState,
                                countState,
                                flagState,
                                errorState,
                                loadingState,
                        )
        )
    }
}
