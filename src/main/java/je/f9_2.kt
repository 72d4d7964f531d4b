package je

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ScopedActionHandler's search (name, value): the name becomes the query, and the first page is loaded again
 * with the page size held in sizeState (20 while none is set). value is carried; nothing reads it.
 */
class f9_2(
    private val client: jd.q0_2,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") value: String?,
    private val scope: eg.c_2,
    private val loadingState: a1.g1_2,
    private val errorState: a1.g1_2,
    private val pageState: a1.d1_2,
    private val sizeState: a1.d1_2,
    private val countState: a1.d1_2,
    private val resultState: a1.g1_2,
    private val queryState: a1.g1_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        queryState.value = name
        val size = sizeState.intValue.takeIf { it > 0 } ?: 20
        return app.ui6.ScopedLoadTask(
            client, 1, size, this.scope, loadingState, errorState, resultState, pageState, sizeState, countState,
            queryState, null
        ).invoke(scope, completion)
    }
}
