package handlers

import androidx.compose.runtime.MutableState

/** A password field's change (AdminPasswordScreen, kind 8): keeps the typed text and hides the last error. */
class ValueChangeLambda(val textState: MutableState<String>, val errorVisible: MutableState<Boolean>, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        textState.value = text
        errorVisible.value = false
    }

    /** The detail sheet's input field (ContentLambda2 kind 2): the typed text goes to [text], the [aux] flag is cleared. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        text: a1.g1_2, handler: app.ui6.InputHandler, aux: a1.g1_2, s1: a1.g1_2, s2: a1.g1_2, s3: a1.g1_2, s4: a1.g1_2,
        count: a1.d1_2, s5: a1.g1_2, s6: a1.g1_2, s7: a1.g1_2, s8: a1.g1_2, s9: a1.g1_2, s10: a1.g1_2, index: Any,
        s11: a1.g1_2, kind: Int,
    ) : this(text as MutableState<String>, aux as MutableState<Boolean>, kind)
}
