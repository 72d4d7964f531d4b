package app.ui6

/** An editor section's "value changed" callback: it hands on the section's new value. */
typealias ActionCallbacks = (Any?) -> Unit
