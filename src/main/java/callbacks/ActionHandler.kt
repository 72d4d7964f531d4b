package callbacks

/** An AI coding session row's select handler, called with the session id (`app.ui.compose3.SessionSelectAction`). */
typealias ActionHandler = (String) -> Unit
