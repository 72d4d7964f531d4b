package app.ui6

// A setter callback that takes the new value (an updated config, a selection, or null to reset).
typealias MainViewModelUpdater = (Any?) -> Unit
