package app.ui.records

/** A list entry shown with its date: a title and when it was made (milliseconds). */
data class DatedRecord(val title: String, val timestamp: Long)
