package re

// The app list's category pick as `ListItemContent` names it (its kind 0 listener, invoked with a category id by
// `a0.g_2` kind 12): the handler `MultiScreenLambda` 0 calls `app.ui6.RowSelectionHandler`.
typealias ie_2 = app.ui6.RowSelectionHandler
