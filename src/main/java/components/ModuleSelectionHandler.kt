package components

/** The callback a module selection list hands its new selection (or the chosen option's key) to. */
typealias ModuleSelectionHandler = (Any?) -> Unit
