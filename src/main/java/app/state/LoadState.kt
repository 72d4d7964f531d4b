package app.state

/** A page load's state; its states (`app.console.Ready`, ...) live beside the screens that show them. */
abstract class LoadState
