/*
 * Starts a load: invoke sets loading to true, then launches LoadItemsCoroutine2 on scope with the
 * repository and the items, error and loading states, passing null last.
 */
package app.ui6

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class LoadingLaunchLambda(
    val scope: eg.c_2,
    val loading: androidx.compose.runtime.MutableState<Boolean>,
    val repository: SuspendLoader,
    val itemsState: androidx.compose.runtime.MutableState<Any?>,
    val errorState: androidx.compose.runtime.MutableState<Any?>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Set before launch is called, so it already reads true when the coroutine starts.
        loading.value = true
        val itemsState = this.itemsState
        val repository = this.repository
        val errorState = this.errorState
        val loading = this.loading
        val loader = LoadItemsCoroutine2(repository, itemsState, errorState, loading, null)
        scope.launch(block = loader)
    }
}
