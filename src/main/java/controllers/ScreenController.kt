package controllers

/** The callback a list screen opens what was clicked with (a module, a section's route). */
typealias ScreenController = (Any?) -> Unit
