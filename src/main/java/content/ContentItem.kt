package content

/** One downloadable item of a content source. */
data class ContentItem(val name: String, val url: String)
