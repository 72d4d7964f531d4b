package analytics

/** The analytics panel's event list: an event's category badge reads its label here. */
class AnalyticsPanel {
    companion object {
        /** A category's label: the category name with its words split at '_' and capitalised. */
        fun categoryLabel(category: String): String =
            category.split('_').filter { it.isNotEmpty() }.joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }
    }
}
