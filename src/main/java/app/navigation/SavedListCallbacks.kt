package app.navigation

/** The saved-for-later list's row actions (`AccountMenuLambda` 3): open an item, remove it from the list. */
class SavedListCallbacks(val onOpen: (Any?) -> Unit, val onRemove: (Any?) -> Unit)
