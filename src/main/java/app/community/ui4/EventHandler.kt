package app.community.ui4

/** A post card's event callback: it gets the post the event is about. */
typealias EventHandler = (Any?) -> Unit
