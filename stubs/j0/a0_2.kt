// Stand-in for a Jetpack Compose foundation suspend lambda (minified j0.a0_2, launched): kind 2 scrolls the pager to a
// page (animateScrollToPage; animations jump).
package j0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class a0_2(private val state: b0_2, private val page: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { state.animateScrollToPage(page) } as (Continuation<Unit>) -> Any?).invoke(completion)
}
