package screens

/** A text input's value and what a change does. */
class InputFieldState(val value: String, val onValueChange: (String) -> Unit)
