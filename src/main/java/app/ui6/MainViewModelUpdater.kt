package app.ui6

// The editors' change callback under the name its callers use: takes the new value (of any type) and returns nothing.
typealias MainViewModelUpdater = (Any?) -> Unit
