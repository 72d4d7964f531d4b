package app.community3

/** A string list being edited: the [items] app.ui.compose3.ListItemRemover (kind 2) removes one of. */
class StringListEditor(@JvmField val items: List<String>)
