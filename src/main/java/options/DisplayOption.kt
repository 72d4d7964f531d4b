package options

/** One display choice of a picker: its label. */
class DisplayOption(val label: String)
