package app.ui.editor

/** A compiled no-argument action callback. */
typealias ActionCallback = () -> Unit
