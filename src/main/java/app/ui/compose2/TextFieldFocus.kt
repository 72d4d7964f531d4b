package app.ui.compose2

import kotlinx.coroutines.flow.MutableSharedFlow

/** A text field's focus state, as its tap (`DispatchLambda3` 9) reads it. */
class TextFieldState(var focused: Boolean = false) {
    fun hasFocus(): Boolean = focused
}

/** What focus is requested through: requesting focuses the field it belongs to. */
class FocusTarget(private val field: TextFieldState) {
    fun requestFocus() {
        field.focused = true
    }
}

/** The field's keyboard options: its IME action code (7 and 8 ask for no keyboard on tap). */
class ImeSettings(val imeAction: Int)

/** Where a field asks for the soft keyboard: each emitted Unit is one request. */
class KeyboardHost {
    private val requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    fun keyboardRequests(): MutableSharedFlow<Unit>? = requests
}
