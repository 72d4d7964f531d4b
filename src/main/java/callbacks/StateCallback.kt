package callbacks

/** A callback handed a new value for a state (a selection, an icon). */
typealias StateCallback = (Any?) -> Unit
