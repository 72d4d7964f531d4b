package app.ui6

import androidx.compose.runtime.MutableState

/** A dropdown row's click (kind 3: `ModuleListContent`'s categories): [value] goes to [selectedState] and the menu closes. */
class ScreenActionLambda2(
    private val kind: Int,
    private val selectedState: MutableState<*>,
    private val expandedState: MutableState<*>,
    private val value: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selectedState as MutableState<Any?>).value = value
        (expandedState as MutableState<Any?>).value = false
    }
}
