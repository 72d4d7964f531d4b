package models

/** One option of a picker list: the id the selection keeps and its label. */
data class OptionItem(val id: Int, val label: String)
