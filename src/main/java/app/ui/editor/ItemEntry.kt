package app.ui.editor

/** A labelled value a named row shows. */
data class ItemEntry(val label: String, val value: String)
