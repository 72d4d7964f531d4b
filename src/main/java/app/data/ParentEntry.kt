package app.data

/** One entry under an item; [parentId] is the entry it answers, null at the top level. */
data class ParentEntry(val id: Int, val itemId: Int, val parentId: Int?, val text: String)
