package community

/** One row of a community list: its title and an optional subtitle. */
data class CommunityListEntry(val title: String, val subtitle: String?)
