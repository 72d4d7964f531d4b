package app.ui.compose3

/** Removes the item at [index] from the list held in [state] (a pending media tile's remove button). */
class StateIndexLambda(private val state: a1.g1_2, private val index: Int, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.value = (state.value as List<*>).filterIndexed { i, _ -> i != index }
    }
}
