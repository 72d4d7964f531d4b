package app.ui6

/** A session row's action, called with the session id (`ItemContentLambda` passes it to `ActionLambda` kind 9). */
typealias StoreItemClickHandler = (String) -> Unit
