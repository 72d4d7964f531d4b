package options

/** One option of a choice: the key it is kept under and its label. */
data class OptionItem(val key: String, val label: String)
