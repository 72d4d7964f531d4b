package app.ui.compose3

import kotlinx.coroutines.CoroutineScope

internal class LoadPagesLambda(
    private val state: h0.w_2,
    private val pageLimit: Int,
    val v: Int,
) : suspend (CoroutineScope) -> Unit {

    // Moves the list to the item two positions before pageLimit, never below index 0.
    override suspend fun invoke(p1: CoroutineScope) {
        // With pageLimit 5 the argument is 3; pageLimit 2 or lower gives 0.
        state.f(Math.max(0, pageLimit - 2), 0)
    }
}
