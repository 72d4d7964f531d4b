package content

/** A content source: its name and the address its item list (a JSON array of name and url) is read from. */
data class ContentEntry(val name: String, val url: String)
