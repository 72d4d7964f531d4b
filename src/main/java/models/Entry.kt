package models

/** An entry of a picker list (`Lists.ItemList`): the picked one is shown marked. */
data class Entry(val id: String, val title: String)
