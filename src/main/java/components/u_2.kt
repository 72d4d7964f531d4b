package components

import androidx.compose.runtime.MutableState

/**
 * A remembered click: submits the text held in [state] to [onSubmit] (UrlPanelLambda's retry
 * button, kind 1); an empty state submits nothing.
 */
class u_2(
    private val kind: Int,
    private val state: MutableState<String?>,
    private val onSubmit: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        state.value?.let(onSubmit)
    }
}
