package app.ui6

/** A click that sets [state] (kind 28: the create-post sheet's link-an-app dialog flag). */
class StateActionLambda(private val state: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
