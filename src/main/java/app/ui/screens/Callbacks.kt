package app.ui.screens

/** A compiled callback taking one value (a text, a list, ...). */
typealias ValueCallback = (Any?) -> Unit

/** A compiled callback taking a value that may be absent. */
typealias OptionalValueCallback = (Any?) -> Unit
