package analytics

/** An analytics event and the category it is counted under. */
data class EventItem(val category: String)
