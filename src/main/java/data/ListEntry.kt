package data

/** A plain list row (`app.ui.compose3.ItemContentLambda` type 3): a title and its description. */
data class ListEntry(val title: String, val description: String)
