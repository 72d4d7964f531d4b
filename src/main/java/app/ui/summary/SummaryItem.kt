package app.ui.summary

/** One figure of a summary: its title and value. */
data class SummaryItem(val title: String, val value: String)
