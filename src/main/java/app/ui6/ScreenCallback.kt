package app.ui6

/** A callback handed a new value (a switch's state, a chosen id, an edited list). */
typealias ScreenCallback = (Any?) -> Unit
