package app.ui6

import kotlin.jvm.internal.Lambda

class LoadingLaunchLambda(
    val scope: eg.c_2,
    val loading: a1.g1_2<Boolean>,
    val repository: SuspendLoader,
    val itemsState: a1.g1_2<Any?>,
    val errorState: a1.g1_2<Any?>,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * The loading flag is set before the coroutine is launched, so observers see it immediately.
     * The coroutine receives the items, error and loading states.
     */
    override fun invoke() {
        loading.value = true
        val itemsState = this.itemsState
        val repository = this.repository
        val errorState = this.errorState
        val loading = this.loading
        val loader = LoadItemsCoroutine2(repository, itemsState, errorState, loading, null)
        zf.a0_2.t(scope, null, loader, 3)
    }
}
