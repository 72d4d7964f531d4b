package community

/** One entry of a community feed: its title and text. */
data class CommunityEntry(val title: String, val content: String)
