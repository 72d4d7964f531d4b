package app.ui6

/**
 * A click that sets [state] (kind 28: the create-post sheet's link-an-app dialog flag). Kind 25 (built as (kind,
 * onResult, visible)): a dialog's dismiss button, which hides it and hands null to onResult (guess from
 * `CallbackLambda` kind 25, which hands the typed text or null to the same kind of callback).
 */
class StateActionLambda(private val state: a1.g1_2, private val kind: Int) : () -> Unit {
    private var onResult: a1.y1_2? = null

    constructor(kind: Int, onResult: a1.y1_2, visible: a1.g1_2) : this(visible, kind) {
        this.onResult = onResult
    }

    override fun invoke() {
        when (kind) {
            25 -> {
                state.value = false
                onResult?.invoke(null)
            }
            else -> state.value = true
        }
    }
}
